/*
 * Wraps a MoreBottomNavigationRootCoordinator as a no-argument function, so one class can supply
 * many distinct callbacks. The classId chosen at construction selects which of twenty-two static
 * coordinator methods invoke forwards to, and that method's result is returned as is. Both fields
 * are final, so an instance keeps the same target for its whole life.
 */
package com.meldalio.logbook.integration.navigation.more;

import kotlin.jvm.functions.Function0;

public final class MoreRootSupplier implements Function0 {
    public final int classId;
    public final MoreBottomNavigationRootCoordinator coordinator;

    public MoreRootSupplier(MoreBottomNavigationRootCoordinator moreBottomNavigationRootCoordinator, int i) {
        this.coordinator = moreBottomNavigationRootCoordinator;
        this.classId = i;
    }

    @Override // Function0
    public final Object invoke() {
        int i = this.classId;
        MoreBottomNavigationRootCoordinator moreBottomNavigationRootCoordinator = this.coordinator;
        // Case numbers map to coordinator methods in no evident order, so each pairing must be
        // read from this table rather than inferred. Renumbering a case silently redirects every
        // supplier created with that id. For example, id 8 calls B, id 20 calls a and id 21 calls
        // x.
        switch (i) {
            case 0:
                return MoreBottomNavigationRootCoordinator.d(moreBottomNavigationRootCoordinator);
            case 1:
                return MoreBottomNavigationRootCoordinator.w(moreBottomNavigationRootCoordinator);
            case 2:
                return MoreBottomNavigationRootCoordinator.s(moreBottomNavigationRootCoordinator);
            case 3:
                return MoreBottomNavigationRootCoordinator.v(moreBottomNavigationRootCoordinator);
            case 4:
                return MoreBottomNavigationRootCoordinator.k(moreBottomNavigationRootCoordinator);
            case 5:
                return MoreBottomNavigationRootCoordinator.p(moreBottomNavigationRootCoordinator);
            case 6:
                return MoreBottomNavigationRootCoordinator.j(moreBottomNavigationRootCoordinator);
            case 7:
                return MoreBottomNavigationRootCoordinator.u(moreBottomNavigationRootCoordinator);
            case 8:
                return MoreBottomNavigationRootCoordinator.B(moreBottomNavigationRootCoordinator);
            case 9:
                return MoreBottomNavigationRootCoordinator.r(moreBottomNavigationRootCoordinator);
            case 10:
                return MoreBottomNavigationRootCoordinator.g(moreBottomNavigationRootCoordinator);
            case 11:
                return MoreBottomNavigationRootCoordinator.C(moreBottomNavigationRootCoordinator);
            case 12:
                return MoreBottomNavigationRootCoordinator.t(moreBottomNavigationRootCoordinator);
            case 13:
                return MoreBottomNavigationRootCoordinator.z(moreBottomNavigationRootCoordinator);
            case 14:
                return MoreBottomNavigationRootCoordinator.b(moreBottomNavigationRootCoordinator);
            case 15:
                return MoreBottomNavigationRootCoordinator.f(moreBottomNavigationRootCoordinator);
            case 16:
                return MoreBottomNavigationRootCoordinator.y(moreBottomNavigationRootCoordinator);
            case 17:
                return MoreBottomNavigationRootCoordinator.c(moreBottomNavigationRootCoordinator);
            case 18:
                return MoreBottomNavigationRootCoordinator.n(moreBottomNavigationRootCoordinator);
            case 19:
                return MoreBottomNavigationRootCoordinator.h(moreBottomNavigationRootCoordinator);
            case 20:
                return MoreBottomNavigationRootCoordinator.a(moreBottomNavigationRootCoordinator);
            // Ids 0 to 20 have explicit branches. Id 21 and every other value, including
            // negatives, reach x instead of raising an error, so a mistyped id yields a wrong
            // callback rather than a failure.
            default:
                return MoreBottomNavigationRootCoordinator.x(moreBottomNavigationRootCoordinator);
        }
    }
}
