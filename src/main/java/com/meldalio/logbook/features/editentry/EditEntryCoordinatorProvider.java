/*
 * Defers one of two EditEntryCoordinator calls until invoked: id 0 calls startBolusCalculator and
 * any other id calls startPreviousInjections. Nothing runs at construction, and each invoke calls
 * the coordinator again.
 */
package com.meldalio.logbook.features.editentry;

import kotlin.jvm.functions.Function0;

public final class EditEntryCoordinatorProvider implements Function0 {
    public final int id;
    public final EditEntryCoordinator coordinator;

    public EditEntryCoordinatorProvider(EditEntryCoordinator editEntryCoordinator, int i) {
        this.id = i;
        this.coordinator = editEntryCoordinator;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0:
                return EditEntryCoordinator.startBolusCalculator(this.coordinator);
            default:
                return EditEntryCoordinator.startPreviousInjections(this.coordinator);
        }
    }
}
