/*
 * Wraps a HomeBottomNavigationRootCoordinator as a one-argument function over FutureLocation.
 * invoke casts its argument before choosing a branch. Id 0 then forwards to m and any other id to
 * l, each receiving the stored coordinator and that location.
 */
package com.meldalio.logbook.integration.navigation.home;

import kotlin.jvm.functions.Function1;

import com.meldalio.architecture.navigation.location.FutureLocation;

public final class HomeLocationFunction implements Function1 {
    public final int classId;
    public final HomeBottomNavigationRootCoordinator coordinator;

    public HomeLocationFunction(HomeBottomNavigationRootCoordinator homeBottomNavigationRootCoordinator, int i) {
        this.coordinator = homeBottomNavigationRootCoordinator;
        this.classId = i;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        HomeBottomNavigationRootCoordinator homeBottomNavigationRootCoordinator = this.coordinator;
        // The cast comes before the switch, so an argument that is not a FutureLocation fails with
        // ClassCastException for every id.
        FutureLocation futureLocation = (FutureLocation) obj;
        switch (this.classId) {
            case 0:
                return HomeBottomNavigationRootCoordinator.m(homeBottomNavigationRootCoordinator, futureLocation);
            default:
                return HomeBottomNavigationRootCoordinator.l(homeBottomNavigationRootCoordinator, futureLocation);
        }
    }
}
