/*
 * Supplies a no-argument callback that reports the end of a flow to EditEntryCoordinator. Kind 0
 * signals completion, and any other kind signals cancellation.
 */
package com.meldalio.logbook.features.editentry;

import kotlin.jvm.functions.Function0;

public final class EditEntryCoordinatorSupplier implements Function0 {
    public final int kind;
    public final EditEntryCoordinator coordinator;

    public EditEntryCoordinatorSupplier(EditEntryCoordinator editEntryCoordinator, int i) {
        this.kind = i;
        this.coordinator = editEntryCoordinator;
    }

    @Override // Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return EditEntryCoordinator.onFlowCompleted(this.coordinator);
            // Every non-zero kind, not only 1, is treated as cancellation.
            default:
                return EditEntryCoordinator.onFlowCancelled(this.coordinator);
        }
    }
}
