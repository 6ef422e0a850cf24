/*
 * Defers one of two coordinator calls on a location until invoke runs. The constructor fixes which
 * call happens: passing the location first selects handleLocation, and passing the coordinator
 * first selects handleLocationResult. The static coordinator method's return value is passed back
 * unchanged.
 */
package app.location.permission;

import com.meldalio.architecture.navigation.location.FutureLocation;
import com.meldalio.logbook.common.os.permissions.location.rationalemessagecoordinator.LocationPermissionRationaleCoordinator;

import kotlin.jvm.functions.Function0;

public final class LocationRationaleCallback implements Function0 {
    // Selects which coordinator callback invoke() runs; set by the constructor used.
    public final int variant;
    public final LocationPermissionRationaleCoordinator coordinator;
    public final FutureLocation location;

    /**
     * Location-first argument order sets variant 0.
     */
    public LocationRationaleCallback(FutureLocation futureLocation, LocationPermissionRationaleCoordinator locationPermissionRationaleCoordinator) {
        this.variant = 0;
        this.location = futureLocation;
        this.coordinator = locationPermissionRationaleCoordinator;
    }

    @Override // Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return LocationPermissionRationaleCoordinator.handleLocation(this.location, this.coordinator);
            default:
                // Any variant other than 0 runs the result handler.
                return LocationPermissionRationaleCoordinator.handleLocationResult(this.location, this.coordinator);
        }
    }

    /**
     * Only the argument order tells this constructor apart from the first; it sets variant 1.
     */
    public LocationRationaleCallback(LocationPermissionRationaleCoordinator locationPermissionRationaleCoordinator, FutureLocation futureLocation) {
        this.variant = 1;
        this.coordinator = locationPermissionRationaleCoordinator;
        this.location = futureLocation;
    }
}
