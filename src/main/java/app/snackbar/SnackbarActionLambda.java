/*
 * A zero-argument callback that forwards to one of two handlers on a SnackbarData, chosen by the
 * kind fixed at construction.
 */
package app.snackbar;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class SnackbarActionLambda implements Function0 {
    public final int kind;
    public final SnackbarData $snackbarState;

    public SnackbarActionLambda(SnackbarData snackbarData, int i) {
        this.kind = i;
        this.$snackbarState = snackbarData;
    }

    @Override
    public final Object invoke() {
        // Kind 0 runs onPerformAction. Every other kind, including the 1 used for the dismiss
        // button, runs onDismiss.
        switch (this.kind) {
            case 0:
                this.$snackbarState.onPerformAction.invoke();
                return Unit.INSTANCE;
            default:
                this.$snackbarState.onDismiss.invoke();
                return Unit.INSTANCE;
        }
    }
}
