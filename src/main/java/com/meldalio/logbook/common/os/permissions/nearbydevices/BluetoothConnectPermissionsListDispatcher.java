/*
 * Routes the one-argument permission result callbacks of BluetoothConnectPermissionsCoordinator,
 * passing the stored location, the coordinator and the results List. There is no selector
 * parameter: the constructor chosen fixes it.
 */
package com.meldalio.logbook.common.os.permissions.nearbydevices;

import com.meldalio.architecture.navigation.location.FutureLocation;

import java.util.List;

// Shared function object for the coordinator's permission result lambdas; the constructor used sets the selector.
public final class BluetoothConnectPermissionsListDispatcher implements kotlin.jvm.functions.Function1 {
    public final int selector;
    public final FutureLocation location;
    public final BluetoothConnectPermissionsCoordinator coordinator;

    /**
     * Parameter order location then coordinator sets selector 0, so invoke calls
     * handlePermissionResults.
     */
    public BluetoothConnectPermissionsListDispatcher(FutureLocation location, BluetoothConnectPermissionsCoordinator coordinator) {
        this.selector = 0;
        this.location = location;
        this.coordinator = coordinator;
    }

    /**
     * The reversed order, coordinator then location, sets selector 1 and routes to
     * handleRetryPermissionResults; swapping argument order at a call site therefore changes which
     * handler runs, not just how fields are assigned.
     */
    public BluetoothConnectPermissionsListDispatcher(BluetoothConnectPermissionsCoordinator coordinator, FutureLocation location) {
        this.selector = 1;
        this.coordinator = coordinator;
        this.location = location;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (selector) {
            case 0: return BluetoothConnectPermissionsCoordinator.handlePermissionResults(location, coordinator, (List) p1);
            default: return BluetoothConnectPermissionsCoordinator.handleRetryPermissionResults(location, coordinator, (List) p1);
        }
    }
}
