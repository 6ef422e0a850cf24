/*
 * Routes no-argument callbacks of the required Bluetooth permissions flow to static methods on
 * RequiredBluetoothPermissionsCoordinator, passing the stored coordinator. The selector given at
 * construction fixes which of seven handlers invoke calls: rationale or settings responses,
 * permission outcomes, or finishing.
 */
package com.meldalio.logbook.common.os.permissions.bluetooth;

// Shared no-argument function object for the coordinator's lambdas; the selector picks which one runs.
public final class RequiredBluetoothPermissionsActionDispatcher implements kotlin.jvm.functions.Function0 {
    public final int selector;
    public final RequiredBluetoothPermissionsCoordinator coordinator;

    public RequiredBluetoothPermissionsActionDispatcher(RequiredBluetoothPermissionsCoordinator coordinator, int selector) {
        this.selector = selector;
        this.coordinator = coordinator;
    }

    @Override
    public final Object invoke() {
        // Selectors 0 through 5 map one to one onto the cases; any other value, such as 6 or -1,
        // runs onFinish.
        switch (selector) {
            case 0: return RequiredBluetoothPermissionsCoordinator.onRationaleAccepted(coordinator);
            case 1: return RequiredBluetoothPermissionsCoordinator.onRationaleDismissed(coordinator);
            case 2: return RequiredBluetoothPermissionsCoordinator.onSettingsAccepted(coordinator);
            case 3: return RequiredBluetoothPermissionsCoordinator.onSettingsDismissed(coordinator);
            case 4: return RequiredBluetoothPermissionsCoordinator.onPermissionsGranted(coordinator);
            case 5: return RequiredBluetoothPermissionsCoordinator.onPermissionsDenied(coordinator);
            default: return RequiredBluetoothPermissionsCoordinator.onFinish(coordinator);
        }
    }
}
