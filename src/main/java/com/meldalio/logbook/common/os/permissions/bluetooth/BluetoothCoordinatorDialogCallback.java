/*
 * Wraps a RequiredBluetoothPermissionsCoordinator as a one-argument Kotlin function. invoke
 * dispatches to one of four static coordinator helpers, chosen by a selector fixed at
 * construction. The argument is cast to what the chosen helper takes: AlertDialogData for
 * selectors 0 and 2, PermissionStates for 1, and a List for anything else.
 */
package com.meldalio.logbook.common.os.permissions.bluetooth;

import com.meldalio.architecture.navigation.android.destination.permission.PermissionStates;
import com.meldalio.ui.components.dialog.alert.AlertDialogData;

import kotlin.jvm.functions.Function1;

import java.util.List;

public final class BluetoothCoordinatorDialogCallback implements Function1 {
    public final int classId;
    public final RequiredBluetoothPermissionsCoordinator coordinator;

    public BluetoothCoordinatorDialogCallback(RequiredBluetoothPermissionsCoordinator requiredBluetoothPermissionsCoordinator, int i) {
        this.classId = i;
        this.coordinator = requiredBluetoothPermissionsCoordinator;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.classId;
        RequiredBluetoothPermissionsCoordinator requiredBluetoothPermissionsCoordinator = this.coordinator;
        // A wrong argument type for the stored selector throws ClassCastException here, before the
        // coordinator helper is reached.
        switch (i) {
            case 0:
                return RequiredBluetoothPermissionsCoordinator.basicPermissionsDeniedDialog$lambda$13(requiredBluetoothPermissionsCoordinator, (AlertDialogData) obj);
            case 1:
                return RequiredBluetoothPermissionsCoordinator.requestBasicPermissionsByNavigation$lambda$6$lambda$5$lambda$3(requiredBluetoothPermissionsCoordinator, (PermissionStates) obj);
            case 2:
                return RequiredBluetoothPermissionsCoordinator.buildPermissionRationaleDialog$lambda$12(requiredBluetoothPermissionsCoordinator, (AlertDialogData) obj);
            // This cast checks only that the argument is a List; the element types are not checked
            // at this point.
            default:
                return RequiredBluetoothPermissionsCoordinator.requestBasicPermissionsByNavigation$lambda$6$lambda$5$lambda$4(requiredBluetoothPermissionsCoordinator, (List) obj);
        }
    }
}
