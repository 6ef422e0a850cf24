/*
 * Receives a List result for a permission flow and forwards it, with a stored location and
 * coordinator, to a static coordinator method. No id is passed in; the constructor chosen sets it.
 * invoke casts its argument to List, so any other type throws ClassCastException.
 */
package com.meldalio.logbook.common.os.permissions.nearbydevices;

import com.meldalio.architecture.navigation.location.FutureLocation;

import kotlin.jvm.functions.Function1;

import java.util.List;

public final class LocationPermissionsListFunction implements Function1 {
    // Selects which lambda body invoke() runs.
    public final int lambdaId;
    public final FutureLocation location;
    public final BluetoothConnectPermissionsCoordinator coordinator;

    /**
     * Taking the coordinator first sets lambdaId to 1, so invoke forwards the list to
     * onRationaleCheckResult.
     */
    public LocationPermissionsListFunction(BluetoothConnectPermissionsCoordinator bluetoothConnectPermissionsCoordinator, FutureLocation futureLocation) {
        this.lambdaId = 1;
        this.coordinator = bluetoothConnectPermissionsCoordinator;
        this.location = futureLocation;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.lambdaId) {
            case 0:
                return BluetoothConnectPermissionsCoordinator.onRequestPermissionsResult(this.location, this.coordinator, (List) obj);
            default:
                return BluetoothConnectPermissionsCoordinator.onRationaleCheckResult(this.location, this.coordinator, (List) obj);
        }
    }

    /**
     * Taking the location first sets lambdaId to 0, so invoke forwards the list to
     * onRequestPermissionsResult. Swapping the arguments at a call site changes which handler
     * runs.
     */
    public LocationPermissionsListFunction(FutureLocation futureLocation, BluetoothConnectPermissionsCoordinator bluetoothConnectPermissionsCoordinator) {
        this.lambdaId = 0;
        this.location = futureLocation;
        this.coordinator = bluetoothConnectPermissionsCoordinator;
    }
}
