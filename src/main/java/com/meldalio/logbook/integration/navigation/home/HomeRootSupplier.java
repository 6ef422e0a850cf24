/*
 * No-argument function bound to a HomeBottomNavigationRootCoordinator. Each invoke passes the
 * stored coordinator to the static method selected by classId and returns that method's result
 * unchanged. Ids 0 to 3 each have their own branch.
 */
package com.meldalio.logbook.integration.navigation.home;

import kotlin.jvm.functions.Function0;

public final class HomeRootSupplier implements Function0 {
    public final int classId;
    public final HomeBottomNavigationRootCoordinator coordinator;

    public HomeRootSupplier(HomeBottomNavigationRootCoordinator homeBottomNavigationRootCoordinator, int i) {
        this.coordinator = homeBottomNavigationRootCoordinator;
        this.classId = i;
    }

    @Override // Function0
    public final Object invoke() {
        int i = this.classId;
        HomeBottomNavigationRootCoordinator homeBottomNavigationRootCoordinator = this.coordinator;
        switch (i) {
            case 0:
                return HomeBottomNavigationRootCoordinator.c(homeBottomNavigationRootCoordinator);
            case 1:
                return HomeBottomNavigationRootCoordinator.g(homeBottomNavigationRootCoordinator);
            case 2:
                return HomeBottomNavigationRootCoordinator.r(homeBottomNavigationRootCoordinator);
            case 3:
                return HomeBottomNavigationRootCoordinator.e(homeBottomNavigationRootCoordinator);
            // Every id outside 0 to 3, including negative values, lands on f, so an unintended id
            // still produces a result instead of an error.
            default:
                return HomeBottomNavigationRootCoordinator.f(homeBottomNavigationRootCoordinator);
        }
    }
}
