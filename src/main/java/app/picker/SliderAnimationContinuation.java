/*
 * Holds the suspended state of ExpandableContent.animatePx as a Kotlin coroutine continuation,
 * where label tracks the resume point and result carries the value passed back in.
 */
package app.picker;

import app.coroutines2.d_2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SliderAnimationContinuation extends ContinuationImpl {
    public boolean isAnimating;
    public int label;
    public Object result;
    public JelloContentWrapper stateHolder;

    public SliderAnimationContinuation(d_2 continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this as a resumption, so animatePx reuses this continuation
        // instead of wrapping a new one.
        this.label |= Integer.MIN_VALUE;
        return ExpandableContent.animatePx(null, 0.0f, 0.0f, 0.0f, false, 0L, null, this);
    }
}
