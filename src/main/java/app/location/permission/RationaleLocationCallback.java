/*
 * Binds a coordinator and an AssumableFutureLocation so that invoke later runs
 * handleAssumableLocation for variant 0, or handleAssumableLocationResult for any other variant,
 * and returns its result.
 */
package app.location.permission;

import com.meldalio.architecture.navigation.internal.location.AssumableFutureLocation;
import com.meldalio.logbook.common.os.permissions.location.rationalemessagecoordinator.LocationPermissionRationaleCoordinator;

import kotlin.jvm.functions.Function0;

public final class RationaleLocationCallback implements Function0 {
    // Selects which coordinator callback invoke() runs.
    public final int variant;
    public final LocationPermissionRationaleCoordinator coordinator;
    public final AssumableFutureLocation location;

    /**
     * The int argument becomes variant; both objects are stored as given and passed on each
     * invoke.
     */
    public RationaleLocationCallback(LocationPermissionRationaleCoordinator locationPermissionRationaleCoordinator, AssumableFutureLocation assumableFutureLocation, int i) {
        this.variant = i;
        this.coordinator = locationPermissionRationaleCoordinator;
        this.location = assumableFutureLocation;
    }

    @Override // Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return LocationPermissionRationaleCoordinator.handleAssumableLocation(this.coordinator, this.location);
            // Every non-zero variant lands here, not only 1.
            default:
                return LocationPermissionRationaleCoordinator.handleAssumableLocationResult(this.coordinator, this.location);
        }
    }
}
