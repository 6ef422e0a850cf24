package slider;

public final class SliderContinuationE extends su.c_2 {
    public Object value;
    public int label;
    public final Slider owner;

    public SliderContinuationE(Slider slider, su.c_2 continuation) {
        super(continuation);
        owner = slider;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        // Setting the top bit of label makes slide resume this frame, not restart.
        this.label |= Integer.MIN_VALUE;
        return Slider.slide(owner, null, 0.0f, 0.0f, null, this);
    }
}
