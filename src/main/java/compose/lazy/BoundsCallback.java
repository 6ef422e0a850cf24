/*
 * Function2 adapter that unboxes two Integer arguments and passes them, with the stored target, to
 * PlacementRecorder.record, then returns Unit. Both kind branches make the same call, so kind does
 * not change behavior.
 */
package compose.lazy;

import app.geometry.LayoutTarget;
import app.measure.PlacementRecorder;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BoundsCallback implements Function2 {
    public final int kind;
    public final PlacementRecorder recorder;
    public final LayoutTarget target;

    public BoundsCallback(PlacementRecorder recorder, LayoutTarget target, int i) {
        this.kind = i;
        this.recorder = recorder;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        // Both arguments must be non-null Integers; anything else fails the cast or the unboxing.
        int first = (Integer) obj;
        int second = (Integer) obj2;
        switch (i) {
            case 0:
                this.recorder.record(this.target, first, second);
                return Unit.INSTANCE;
            default:
                this.recorder.record(this.target, first, second);
                return Unit.INSTANCE;
        }
    }
}
