/*
 * Routes no-argument navigation callbacks of BluetoothConnectPermissionsCoordinator, each
 * receiving the stored coordinator and AssumableFutureLocation. Selector 0 navigates to the
 * rationale, 1 to the permission request, and any other value to settings.
 */
package com.meldalio.logbook.common.os.permissions.nearbydevices;

import com.meldalio.architecture.navigation.internal.location.AssumableFutureLocation;

// Shared function object for the coordinator's navigation lambdas; the selector picks which one runs.
public final class BluetoothConnectPermissionsLocationDispatcher implements kotlin.jvm.functions.Function0 {
    public final int selector;
    public final BluetoothConnectPermissionsCoordinator coordinator;
    public final AssumableFutureLocation location;

    public BluetoothConnectPermissionsLocationDispatcher(BluetoothConnectPermissionsCoordinator coordinator, AssumableFutureLocation location, int selector) {
        this.selector = selector;
        this.coordinator = coordinator;
        this.location = location;
    }

    @Override
    public final Object invoke() {
        // Both fields are final, so every call on one dispatcher passes the same coordinator and
        // location references.
        switch (selector) {
            case 0: return BluetoothConnectPermissionsCoordinator.navigateToRationale(coordinator, location);
            case 1: return BluetoothConnectPermissionsCoordinator.navigateToPermissionRequest(coordinator, location);
            default: return BluetoothConnectPermissionsCoordinator.navigateToSettings(coordinator, location);
        }
    }
}
