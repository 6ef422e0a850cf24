package slider;

public final class SliderContinuationD extends su.c_2 {
    public Object value;
    public int label;
    public final Slider owner;

    public SliderContinuationD(Slider slider, su.c_2 continuation) {
        super(continuation);
        owner = slider;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        // Setting the top bit of label makes drag resume this frame, not restart.
        this.label |= Integer.MIN_VALUE;
        return owner.drag(null, 0.0f, null, this);
    }
}
