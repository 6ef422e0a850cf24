/*
 * Holds an AssumableFutureLocation and an EditEntryCoordinator so that one of two coordinator
 * callbacks can run later with both. Id 0 calls onLocationAssumed and any other id calls
 * onLocationReturned. Both calls take the location first and the coordinator second.
 */
package com.meldalio.logbook.features.editentry;

import com.meldalio.architecture.navigation.internal.location.AssumableFutureLocation;
import kotlin.jvm.functions.Function0;

public final class EditEntryLocationProvider implements Function0 {
    public final int id;
    public final AssumableFutureLocation location;
    public final EditEntryCoordinator coordinator;

    public EditEntryLocationProvider(AssumableFutureLocation assumableFutureLocation, EditEntryCoordinator editEntryCoordinator, int i) {
        this.id = i;
        this.location = assumableFutureLocation;
        this.coordinator = editEntryCoordinator;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0:
                return EditEntryCoordinator.onLocationAssumed(this.location, this.coordinator);
            default:
                return EditEntryCoordinator.onLocationReturned(this.location, this.coordinator);
        }
    }
}
