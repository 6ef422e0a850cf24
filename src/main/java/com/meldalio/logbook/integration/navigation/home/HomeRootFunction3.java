package com.meldalio.logbook.integration.navigation.home;

import android.content.Intent;

import functions.NoArgFunction;
import functions.OneArgFunction;
import functions.TernaryFunction;

import com.meldalio.architecture.navigation.destination.EmptyDestinationArgs;

/**
 * Three-argument adapter. classId selects one of four static coordinator methods, and the expected
 * argument types differ per id.
 */
public final class HomeRootFunction3 implements TernaryFunction {
    public final int classId;
    public final HomeBottomNavigationRootCoordinator coordinator;

    public HomeRootFunction3(HomeBottomNavigationRootCoordinator homeBottomNavigationRootCoordinator, int i) {
        this.coordinator = homeBottomNavigationRootCoordinator;
        this.classId = i;
    }

    @Override // functions.TernaryFunction
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Ids 0 to 2 are explicit; any other id reaches the default branch.
        switch (this.classId) {
            case 0:
                // The first argument is unboxed, so a null or non-Integer value throws before the
                // coordinator is reached.
                return HomeBottomNavigationRootCoordinator.b(this.coordinator, ((Integer) obj).intValue(), (Intent) obj2, (EmptyDestinationArgs) obj3);
            case 1:
                return HomeBottomNavigationRootCoordinator.n(this.coordinator, (String) obj, (String) obj2, (OneArgFunction) obj3);
            case 2:
                return HomeBottomNavigationRootCoordinator.a(this.coordinator, (NoArgFunction) obj, (NoArgFunction) obj2, (NoArgFunction) obj3);
            default:
                return HomeBottomNavigationRootCoordinator.d(this.coordinator, (String) obj, (String) obj2, (OneArgFunction) obj3);
        }
    }
}
