/*
 * A deferred action over a coordinator and an AssumableFutureLocation. The integer passed at
 * construction fixes which of three static coordinator methods invoke runs, and the object carries
 * the two values that method needs until the caller invokes it.
 */
package com.meldalio.logbook.common.os.permissions.nearbydevices;

import com.meldalio.architecture.navigation.internal.location.AssumableFutureLocation;

import kotlin.jvm.functions.Function0;

public final class CoordinatorLocationSupplier implements Function0 {
    // Selects which lambda body invoke() runs.
    public final int lambdaId;
    /**
     * Passed unchanged as the first argument to whichever coordinator method lambdaId selects.
     */
    public final BluetoothConnectPermissionsCoordinator coordinator;
    public final AssumableFutureLocation location;

    public CoordinatorLocationSupplier(BluetoothConnectPermissionsCoordinator bluetoothConnectPermissionsCoordinator, AssumableFutureLocation assumableFutureLocation, int i) {
        this.lambdaId = i;
        this.coordinator = bluetoothConnectPermissionsCoordinator;
        this.location = assumableFutureLocation;
    }

    @Override
    public final Object invoke() {
        // 0 proceeds and 1 retries. Every other value, for example 2 or 7, falls to the default
        // and cancels.
        switch (this.lambdaId) {
            case 0:
                return BluetoothConnectPermissionsCoordinator.proceedFromLocation(this.coordinator, this.location);
            case 1:
                return BluetoothConnectPermissionsCoordinator.retryFromLocation(this.coordinator, this.location);
            default:
                return BluetoothConnectPermissionsCoordinator.cancelFromLocation(this.coordinator, this.location);
        }
    }
}
