/*
 * Wraps a RequiredBluetoothPermissionsCoordinator as a no-argument Kotlin function, so one class
 * can serve as seven different actions. Each action forwards to a static helper on the
 * coordinator. The selector passed to the constructor picks the helper in invoke and never changes
 * afterwards. Each instance therefore always runs the same action and returns that helper's
 * result.
 */
package com.meldalio.logbook.common.os.permissions.bluetooth;

import kotlin.jvm.functions.Function0;

public final class BluetoothCoordinatorActionCallback implements Function0 {
    /**
     * Fixed at construction; values 0 to 5 select the listed helpers, and any other value selects
     * the default one.
     */
    public final int classId;
    public final RequiredBluetoothPermissionsCoordinator coordinator;

    public BluetoothCoordinatorActionCallback(RequiredBluetoothPermissionsCoordinator requiredBluetoothPermissionsCoordinator, int i) {
        this.classId = i;
        this.coordinator = requiredBluetoothPermissionsCoordinator;
    }

    @Override
    public final Object invoke() {
        int i = this.classId;
        RequiredBluetoothPermissionsCoordinator requiredBluetoothPermissionsCoordinator = this.coordinator;
        // Any selector outside 0 to 5, including negatives, runs
        // permissionFinishedCallback$lambda$2$lambda$1$lambda$0, so a mistyped selector silently
        // reaches that helper instead of failing.
        switch (i) {
            case 0:
                return RequiredBluetoothPermissionsCoordinator.basicPermissionsDeniedDialog$lambda$14(requiredBluetoothPermissionsCoordinator);
            case 1:
                return RequiredBluetoothPermissionsCoordinator.basicPermissionsDeniedDialog$lambda$15(requiredBluetoothPermissionsCoordinator);
            case 2:
                return RequiredBluetoothPermissionsCoordinator.showEnableLocationServicesDialog$lambda$19$lambda$18(requiredBluetoothPermissionsCoordinator);
            case 3:
                return RequiredBluetoothPermissionsCoordinator.onBasicFlowRationaleCallback$lambda$11$lambda$10$lambda$9(requiredBluetoothPermissionsCoordinator);
            case 4:
                return RequiredBluetoothPermissionsCoordinator.onBasicFlowRationaleCallback$lambda$8$lambda$7$lambda$6(requiredBluetoothPermissionsCoordinator);
            case 5:
                return RequiredBluetoothPermissionsCoordinator.handleBasicFlowFinished$lambda$5$lambda$4$lambda$3(requiredBluetoothPermissionsCoordinator);
            default:
                return RequiredBluetoothPermissionsCoordinator.permissionFinishedCallback$lambda$2$lambda$1$lambda$0(requiredBluetoothPermissionsCoordinator);
        }
    }
}
