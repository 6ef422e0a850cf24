/*
 * A Boolean check on a ScrollState. Mode 0 is true while position is below maxPosition, and any
 * other mode is true while position is above 0. For example, with position 0 and max 900, mode 0
 * gives true and mode 1 gives false.
 */
package app.hoverable;

import kotlin.jvm.functions.Function0;

public final class ThresholdCheck implements Function0 {
    public final int switchingField;

    public final ScrollState scrollState;

    @Override
    public final Object invoke() {
        switch (this.switchingField) {
            case 0:
                ScrollState state = this.scrollState;
                return Boolean.valueOf(state.position.j() < state.maxPosition.j());
            default:
                return Boolean.valueOf(this.scrollState.position.j() > 0);
        }
    }

    public ThresholdCheck(ScrollState scrollState, int i) {
        this.switchingField = i;
        this.scrollState = scrollState;
    }
}
