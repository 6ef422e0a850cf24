/*
 * Three-argument function backed by a HomeBottomNavigationRootCoordinator. classId picks one of
 * four static coordinator methods and fixes how the three arguments are cast. Callers must pass
 * arguments that match the branch for their id, because the casts happen on invoke.
 */
package com.meldalio.logbook.integration.navigation.home;

import android.content.Intent;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import com.meldalio.architecture.navigation.destination.EmptyDestinationArgs;

public final class HomeRootFunction3 implements Function3 {
    public final int classId;
    public final HomeBottomNavigationRootCoordinator coordinator;

    public HomeRootFunction3(HomeBottomNavigationRootCoordinator homeBottomNavigationRootCoordinator, int i) {
        this.coordinator = homeBottomNavigationRootCoordinator;
        this.classId = i;
    }

    @Override // Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.classId) {
            case 0:
                // The first argument is unboxed here, so a null Integer throws
                // NullPointerException before b is reached.
                return HomeBottomNavigationRootCoordinator.b(this.coordinator, ((Integer) obj).intValue(), (Intent) obj2, (EmptyDestinationArgs) obj3);
            // Id 1 and the default share one argument shape (two Strings and a Function1), so only
            // the id separates n from d. Id 2 instead takes three Function0 values.
            case 1:
                return HomeBottomNavigationRootCoordinator.n(this.coordinator, (String) obj, (String) obj2, (Function1) obj3);
            case 2:
                return HomeBottomNavigationRootCoordinator.a(this.coordinator, (Function0) obj, (Function0) obj2, (Function0) obj3);
            default:
                return HomeBottomNavigationRootCoordinator.d(this.coordinator, (String) obj, (String) obj2, (Function1) obj3);
        }
    }
}
