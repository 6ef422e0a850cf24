/*
 * Defers a navigation step. On invoke it hands the stored AssumableFutureLocation and coordinator
 * to EditEntryCoordinator, either navigating from that location (kind 0) or returning to it (any
 * other kind).
 */
package com.meldalio.logbook.features.editentry;

import com.meldalio.architecture.navigation.internal.location.AssumableFutureLocation;

import kotlin.jvm.functions.Function0;

public final class EditEntryLocationSupplier implements Function0 {
    public final int kind;
    public final AssumableFutureLocation location;
    /**
     * Holds the EditEntryCoordinator. Both static targets take the location first and this
     * coordinator second.
     */
    public final EditEntryCoordinator viewModel;

    public EditEntryLocationSupplier(AssumableFutureLocation assumableFutureLocation, EditEntryCoordinator editEntryCoordinator, int i) {
        this.kind = i;
        this.location = assumableFutureLocation;
        this.viewModel = editEntryCoordinator;
    }

    @Override // Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return EditEntryCoordinator.navigateFromLocation(this.location, this.viewModel);
            default:
                return EditEntryCoordinator.returnToLocation(this.location, this.viewModel);
        }
    }
}
