/*
 * Routes no-argument callbacks that capture only a FutureLocation to static finishing methods.
 * Selectors 0 and 1 finish the Bluetooth connect permission flow as granted or denied, and any
 * other value calls EditLocationCoordinator.finishLocation, so branches reach two different
 * coordinators.
 */
package com.meldalio.logbook.common.os.permissions.nearbydevices;

import com.meldalio.architecture.navigation.location.FutureLocation;
import com.meldalio.logbook.feature.location.views.EditLocationCoordinator;

// Shared function object for lambdas capturing only a location; the selector picks which one runs.
public final class BluetoothConnectPermissionsFutureLocationDispatcher implements kotlin.jvm.functions.Function0 {
    public final int selector;
    public final FutureLocation location;

    public BluetoothConnectPermissionsFutureLocationDispatcher(FutureLocation location, int selector) {
        this.selector = selector;
        this.location = location;
    }

    @Override
    public final Object invoke() {
        switch (selector) {
            case 0: return BluetoothConnectPermissionsCoordinator.finishWithGranted(location);
            case 1: return BluetoothConnectPermissionsCoordinator.finishWithDenied(location);
            default: return EditLocationCoordinator.finishLocation(location);
        }
    }
}
