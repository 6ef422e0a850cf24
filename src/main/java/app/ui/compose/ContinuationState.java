package app.ui.compose;

public final class ContinuationState extends su.c_2 {
    public Object result;
    public int label;

    public ContinuationState(qu.d_2 continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return SliderLayout.layout(null, null, this);
    }
}
