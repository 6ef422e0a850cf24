/*
 * Reads the current value of one observable and converts it according to index. Indices 0 and 1
 * return a new PackedOffset holding the same packed value, and 2 and 3 return the value as a
 * float. Indices 4 and 5 return whether that float is positive, and any other index returns
 * whether the value is a press-start or active interaction event. Each call reads the state
 * afresh.
 */
package app.dispatch4;

import app.anim.MotionSpec;
import app.callbacks.Callback0;
import app.dispatch6.ObservableValue;
import app.geometry.PackedOffset;
import app.interaction.ActiveEvent;
import app.interaction.InteractionEvent;
import app.interaction.PressInteractionStart;

public final class StateValueSupplier implements Callback0 {
    public final int index;
    public final ObservableValue state;

    public StateValueSupplier(ObservableValue state, int i) {
        this.index = i;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        int arg1 = this.index;
        boolean flag = true;
        ObservableValue state = this.state;
        switch (arg1) {
            case 0: {
                long packed = ((PackedOffset) state.getValue()).packedValue;
                return new PackedOffset(packed);
            }
            case 1: {
                MotionSpec spec = MotionDefaults.spec;
                long packed = ((PackedOffset) state.getValue()).packedValue;
                return new PackedOffset(packed);
            }
            case 2: {
                return ((Number) state.getValue()).floatValue();
            }
            case 3: {
                return ((Number) state.getValue()).floatValue();
            }
            case 4: {
                // Any comparison with NaN is false, so NaN, 0 and negative values all give false,
                // while 0.5 gives true.
                return !(((Number) state.getValue()).floatValue() > 0.0F) ? false : flag;
            }
            case 5: {
                return !(((Number) state.getValue()).floatValue() > 0.0F) ? false : flag;
            }
            default: {
                // Reads the value once per instanceof test. It yields true if the event is either
                // a press start or an active event.
                return !((InteractionEvent) state.getValue() instanceof PressInteractionStart)
                        && !((InteractionEvent) state.getValue() instanceof ActiveEvent) ? false : flag;
            }
        }
    }
}
