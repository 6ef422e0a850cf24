/*
 * Routes location callbacks for one PenUiCoordinator through a single Function1. Kind chooses
 * between message display, future-location setup and general location handling.
 */
package com.meldalio.logbook.integration.pen.navigation;

import kotlin.jvm.functions.Function1;

import com.meldalio.architecture.navigation.location.FutureLocation;
import com.meldalio.architecture.navigation.location.Location;

public final class PenUiCoordinatorLocationCallback implements Function1 {
    public final int kind;
    public final PenUiCoordinator coordinator;

    public PenUiCoordinatorLocationCallback(PenUiCoordinator penUiCoordinator, int i) {
        this.kind = i;
        this.coordinator = penUiCoordinator;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        PenUiCoordinator penUiCoordinator = this.coordinator;
        // Kind 0 and the default branch expect a Location, while kind 1 expects a FutureLocation.
        // The cast inside each branch throws ClassCastException if the caller passes the other
        // type.
        switch (i) {
            case 0:
                return PenUiCoordinator$displayMessage$2$1.onMessageLocation(penUiCoordinator, (Location) obj);
            case 1:
                return PenUiCoordinator.configureFutureLocation(penUiCoordinator, (FutureLocation) obj);
            default:
                return PenUiCoordinator.handleLocation(penUiCoordinator, (Location) obj);
        }
    }
}
