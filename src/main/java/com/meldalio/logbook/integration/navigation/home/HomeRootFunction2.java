/*
 * Lets a HomeBottomNavigationRootCoordinator serve as a two-argument function whose behaviour is
 * fixed by the classId given at construction. Id 0 expects a Context and EmptyDestinationArgs.
 * Arguments are cast inside each branch, so wrong types only surface as ClassCastException when
 * invoke runs.
 */
package com.meldalio.logbook.integration.navigation.home;

import android.content.Context;

import kotlin.jvm.functions.Function1;

import com.meldalio.architecture.navigation.destination.EmptyDestinationArgs;
import com.meldalio.logbook.common.logentry.core.dawn.ReadonlyEntryId;

import kotlin.jvm.functions.Function2;

public final class HomeRootFunction2 implements Function2 {
    public final int classId;
    public final HomeBottomNavigationRootCoordinator coordinator;

    public HomeRootFunction2(HomeBottomNavigationRootCoordinator homeBottomNavigationRootCoordinator, int i) {
        this.coordinator = homeBottomNavigationRootCoordinator;
        this.classId = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Id 1 and the default both take a ReadonlyEntryId and a Function1, so only the id decides
        // between j and k.
        switch (this.classId) {
            case 0:
                return HomeBottomNavigationRootCoordinator.i(this.coordinator, (Context) obj, (EmptyDestinationArgs) obj2);
            case 1:
                return HomeBottomNavigationRootCoordinator.j(this.coordinator, (ReadonlyEntryId) obj, (Function1) obj2);
            default:
                return HomeBottomNavigationRootCoordinator.k(this.coordinator, (ReadonlyEntryId) obj, (Function1) obj2);
        }
    }
}
