/*
 * Adapts two home-coordinator FutureLocation handlers to Function1: index 0 navigates to the
 * location, and any other index replaces the current one with it.
 */
package com.meldalio.logbook.integration.navigation.home;

import com.meldalio.architecture.navigation.location.FutureLocation;

import kotlin.jvm.functions.Function1;

public final class HomeLocationLambda implements Function1 {
    // Selects which lambda body this instance runs.
    public final int switchingField;
    public final HomeBottomNavigationRootCoordinator coordinator;

    public HomeLocationLambda(HomeBottomNavigationRootCoordinator homeBottomNavigationRootCoordinator, int index) {
        this.switchingField = index;
        this.coordinator = homeBottomNavigationRootCoordinator;
    }

    @Override
    public final Object invoke(Object value) {
        // The cast runs before the switch, so a value that is not a FutureLocation throws
        // ClassCastException whichever index is set; null passes the cast and reaches the
        // coordinator.
        FutureLocation location = (FutureLocation) value;
        switch (this.switchingField) {
            case 0:
                return HomeBottomNavigationRootCoordinator.navigateToFutureLocation(this.coordinator, location);
            default:
                return HomeBottomNavigationRootCoordinator.replaceWithFutureLocation(this.coordinator, location);
        }
    }
}
