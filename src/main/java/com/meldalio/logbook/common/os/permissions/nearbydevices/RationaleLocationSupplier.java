/*
 * A deferred action pairing a Function0 with a FutureLocation. lambdaId 0 runs the Bluetooth
 * coordinator's runThenFinish. Id 1 and any other value route to the location rationale
 * coordinator, as confirmed and dismissed respectively.
 */
package com.meldalio.logbook.common.os.permissions.nearbydevices;

import com.meldalio.architecture.navigation.location.FutureLocation;
import com.meldalio.logbook.common.os.permissions.location.rationalemessagecoordinator.LocationPermissionRationaleCoordinator;

import kotlin.jvm.functions.Function0;

public final class RationaleLocationSupplier implements Function0 {
    // Selects which lambda body invoke() runs.
    public final int lambdaId;
    /**
     * Passed as the first argument to the selected method, before the location.
     */
    public final Function0 action;
    public final FutureLocation location;

    public RationaleLocationSupplier(Function0 function0, FutureLocation futureLocation, int i) {
        this.lambdaId = i;
        this.action = function0;
        this.location = futureLocation;
    }

    @Override
    public final Object invoke() {
        // 0 is the only Bluetooth path and 1 confirms the rationale. Any other value, such as 2,
        // dismisses it.
        switch (this.lambdaId) {
            case 0:
                return BluetoothConnectPermissionsCoordinator.runThenFinish(this.action, this.location);
            case 1:
                return LocationPermissionRationaleCoordinator.onRationaleConfirmed(this.action, this.location);
            default:
                return LocationPermissionRationaleCoordinator.onRationaleDismissed(this.action, this.location);
        }
    }
}
