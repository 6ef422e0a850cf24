/*
 * Wraps a coordinator so that invoke, given a List, passes it to handleList when variant is 0 or
 * to handleListResult otherwise, and returns that call's result.
 */
package app.location.permission;

import com.meldalio.logbook.common.os.permissions.location.rationalemessagecoordinator.LocationPermissionRationaleCoordinator;

import kotlin.jvm.functions.Function1;

import java.util.List;

public final class RationaleListCallback implements Function1 {
    // Selects which coordinator callback invoke() runs.
    public final int variant;
    public final LocationPermissionRationaleCoordinator coordinator;

    /**
     * The variant comes from the caller; any value other than 0 selects the result handler.
     */
    public RationaleListCallback(LocationPermissionRationaleCoordinator locationPermissionRationaleCoordinator, int i) {
        this.variant = i;
        this.coordinator = locationPermissionRationaleCoordinator;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        int n = this.variant;
        LocationPermissionRationaleCoordinator coordinator = this.coordinator;
        // The argument must be a List; anything else fails with ClassCastException before either
        // handler runs.
        List list = (List) obj;
        switch (n) {
            case 0:
                return LocationPermissionRationaleCoordinator.handleList(coordinator, list);
            default:
                return LocationPermissionRationaleCoordinator.handleListResult(coordinator, list);
        }
    }
}
