/*
 * Frame for the static Slider.slide. On resume it stores the value, sets the sign bit of label,
 * and re-enters slide for the owning slider.
 */
package slider;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SliderContinuationE extends ContinuationImpl {
    public Object value;
    public int label;
    public final Slider owner;

    public SliderContinuationE(Slider slider, ContinuationImpl continuation) {
        super(continuation);
        owner = slider;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.label |= Integer.MIN_VALUE;
        return Slider.slide(owner, null, 0.0f, 0.0f, null, this);
    }
}
