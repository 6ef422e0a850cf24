/*
 * Routes one-argument callbacks of the required Bluetooth permissions flow to static methods on
 * RequiredBluetoothPermissionsCoordinator with the stored coordinator. Selectors 0 and 2 build the
 * rationale and settings dialogs from AlertDialogData, 1 handles PermissionStates, and any other
 * value handles a results list.
 */
package com.meldalio.logbook.common.os.permissions.bluetooth;

import com.meldalio.architecture.navigation.android.destination.permission.PermissionStates;
import com.meldalio.ui.components.dialog.alert.AlertDialogData;

import java.util.List;

// Shared one-argument function object for the coordinator's lambdas; the selector picks which one runs.
public final class RequiredBluetoothPermissionsDispatcher implements kotlin.jvm.functions.Function1 {
    public final int selector;
    public final RequiredBluetoothPermissionsCoordinator coordinator;

    public RequiredBluetoothPermissionsDispatcher(RequiredBluetoothPermissionsCoordinator coordinator, int selector) {
        this.selector = selector;
        this.coordinator = coordinator;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (selector) {
            case 0: return RequiredBluetoothPermissionsCoordinator.buildRationaleDialog(coordinator, (AlertDialogData) p1);
            case 1: return RequiredBluetoothPermissionsCoordinator.onPermissionStates(coordinator, (PermissionStates) p1);
            case 2: return RequiredBluetoothPermissionsCoordinator.buildSettingsDialog(coordinator, (AlertDialogData) p1);
            // The raw List cast checks only that p1 is a List; element types are not checked here,
            // and null passes through.
            default: return RequiredBluetoothPermissionsCoordinator.onPermissionResults(coordinator, (List) p1);
        }
    }
}
