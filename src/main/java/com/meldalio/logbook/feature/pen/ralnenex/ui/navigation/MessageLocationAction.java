/*
 * Receives a FutureLocation and passes the captured RalneNexMessageCoordinator and that location
 * to showMessageForward$lambda$3 for id 0 or showMessageBackward$lambda$1 for every other id. The
 * timed variants are reached through CoordinatorTimedSupplier ids 0 and 1 instead.
 */
package com.meldalio.logbook.feature.pen.ralnenex.ui.navigation;

import com.meldalio.architecture.navigation.location.FutureLocation;
import kotlin.jvm.functions.Function1;

public final class MessageLocationAction implements Function1 {
    // Selects which lambda body this instance runs
    public final int classId;
    public final RalneNexMessageCoordinator coordinator;

    public MessageLocationAction(RalneNexMessageCoordinator ralneNexMessageCoordinator, int i) {
        this.classId = i;
        this.coordinator = ralneNexMessageCoordinator;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Both branches cast the input to FutureLocation, so a value of another type throws
        // ClassCastException.
        switch (this.classId) {
            case 0:
                return RalneNexMessageCoordinator.showMessageForward$lambda$3(this.coordinator, (FutureLocation) obj);
            // Id 1 and every other value besides 0 land here.
            default:
                return RalneNexMessageCoordinator.showMessageBackward$lambda$1(this.coordinator, (FutureLocation) obj);
        }
    }
}
