/*
 * Routes no-argument callbacks that capture a supplier function and a FutureLocation. Selector 0
 * calls BluetoothConnectPermissionsCoordinator.invokeAndFinish, 1 the location rationale
 * coordinator's confirm handler, and any other value its dismiss handler; all three receive the
 * same two captured values in the same order.
 */
package com.meldalio.logbook.common.os.permissions.nearbydevices;

import com.meldalio.architecture.navigation.location.FutureLocation;
import com.meldalio.logbook.common.os.permissions.location.rationalemessagecoordinator.LocationPermissionRationaleCoordinator;

// Shared function object for lambdas capturing a callback and a location; the selector picks which one runs.
public final class BluetoothConnectPermissionsRationaleDispatcher implements kotlin.jvm.functions.Function0 {
    public final int selector;
    /**
     * Handed to the target method unchanged; invoke itself never calls it.
     */
    public final kotlin.jvm.functions.Function0 supplier;
    public final FutureLocation location;

    public BluetoothConnectPermissionsRationaleDispatcher(kotlin.jvm.functions.Function0 supplier, FutureLocation location, int selector) {
        this.selector = selector;
        this.supplier = supplier;
        this.location = location;
    }

    @Override
    public final Object invoke() {
        switch (selector) {
            case 0: return BluetoothConnectPermissionsCoordinator.invokeAndFinish(supplier, location);
            case 1: return LocationPermissionRationaleCoordinator.onRationaleConfirmed(supplier, location);
            default: return LocationPermissionRationaleCoordinator.onRationaleDismissed(supplier, location);
        }
    }
}
