/*
 * Coroutine frame for SliderLayout.layout. On resume it stores the result, sets the sign bit of
 * label to mark the resume, and calls layout again with this frame.
 */
package app.ui.compose;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationState extends ContinuationImpl {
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
