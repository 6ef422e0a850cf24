/*
 * Holds a location and a callback, and on invoke passes both to one of four LogoutCoordinator
 * static methods chosen by index, returning that method's result.
 */
package com.meldalio.logbook.common.logout;

import com.meldalio.architecture.navigation.location.Location;

import kotlin.jvm.functions.Function0;

public final class LocationLogoutAction implements Function0 {

    public final int index;
    public final Location location;
    public final Function0 source;

    public LocationLogoutAction(Location location, Function0 source, int index) {
        this.index = index;
        this.location = location;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        Location p0 = location;
        Function0 p1 = source;
        // Every branch passes the callback first and the location second; any index outside 0 to 2
        // runs runAtLocation.
        return switch (index) {
            case 0 -> LogoutCoordinator.runWithLocation(p1, p0);
            case 1 -> LogoutCoordinator.navigateAndRun(p1, p0);
            case 2 -> LogoutCoordinator.continueAtLocation(p1, p0);
            default -> LogoutCoordinator.runAtLocation(p1, p0);
        };
    }
}
