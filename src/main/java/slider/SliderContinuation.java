package slider;

import cv.l_2;

public final class SliderContinuation extends su.c_2 {
    public l_2 position;
    public Object result;
    public int label;
    public final Slider owner;

    public SliderContinuation(Slider slider, su.c_2 continuation) {
        super(continuation);
        owner = slider;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the top bit of label makes animate resume this frame instead of starting over.
        this.label |= Integer.MIN_VALUE;
        return owner.animate(null, 0.0f, null, this);
    }
}
