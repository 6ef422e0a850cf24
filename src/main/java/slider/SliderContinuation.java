/*
 * Coroutine frame for Slider.animate. On resume it saves the result, sets the sign bit of label to
 * mark the resume, and re-enters animate with this frame.
 */
package slider;

import kotlin.jvm.functions.Function1;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SliderContinuation extends ContinuationImpl {
    public Function1 position;
    public Object result;
    public int label;
    public final Slider owner;

    public SliderContinuation(Slider slider, ContinuationImpl continuation) {
        super(continuation);
        owner = slider;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return owner.animate(null, 0.0f, null, this);
    }
}
