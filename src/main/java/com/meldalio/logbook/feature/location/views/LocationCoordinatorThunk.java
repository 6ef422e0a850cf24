/*
 * Captures a future location and an AllowLocationAccessCoordinator as a no-argument function that
 * ends the flow through one of three static coordinator methods. Each method gets the location
 * first and the coordinator second.
 */
package com.meldalio.logbook.feature.location.views;

import com.meldalio.architecture.navigation.internal.location.AssumableFutureLocation;

import kotlin.jvm.functions.Function0;

public final class LocationCoordinatorThunk implements Function0 {
    public final int kind;
    public final AssumableFutureLocation location;
    public final AllowLocationAccessCoordinator coordinator;

    /**
     * The constructor takes the location before the coordinator, and kind comes last.
     */
    public LocationCoordinatorThunk(AssumableFutureLocation futureLocation, AllowLocationAccessCoordinator allowLocationAccessCoordinator, int i) {
        this.kind = i;
        this.location = futureLocation;
        this.coordinator = allowLocationAccessCoordinator;
    }

    @Override
    public final Object invoke() {
        // kind 0 calls finishAndSkip and 1 calls finishAndEnableLocation; any other value calls
        // finishAndClose.
        switch (this.kind) {
            case 0:
                return AllowLocationAccessCoordinator.finishAndSkip(this.location, this.coordinator);
            case 1:
                return AllowLocationAccessCoordinator.finishAndEnableLocation(this.location, this.coordinator);
            default:
                return AllowLocationAccessCoordinator.finishAndClose(this.location, this.coordinator);
        }
    }
}
