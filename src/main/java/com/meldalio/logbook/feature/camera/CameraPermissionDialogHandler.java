/*
 * Adapts two static CameraPermissionCoordinator callbacks to Function1, forwarding the captured
 * coordinator and the argument to the one picked by a selector fixed at construction.
 */
package com.meldalio.logbook.feature.camera;

import kotlin.jvm.functions.Function1;

import com.meldalio.ui.components.dialog.alert.AlertDialogData;

import java.util.List;

public final class CameraPermissionDialogHandler implements Function1 {
    /**
     * A value of 0 selects showRationaleDialog$lambda$5, which takes an AlertDialogData, and any
     * other value selects checkIfShouldShowRationaleDialog$lambda$7, which takes a List.
     */
    public final int lambdaId;
    public final CameraPermissionCoordinator $coordinator;

    public CameraPermissionDialogHandler(CameraPermissionCoordinator cameraPermissionCoordinator, int i) {
        this.lambdaId = i;
        this.$coordinator = cameraPermissionCoordinator;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.lambdaId;
        CameraPermissionCoordinator cameraPermissionCoordinator = this.$coordinator;
        // Each branch casts the argument itself, so the argument type a caller must pass depends
        // on lambdaId.
        switch (i) {
            case 0:
                return CameraPermissionCoordinator.showRationaleDialog$lambda$5(cameraPermissionCoordinator, (AlertDialogData) obj);
            default:
                return CameraPermissionCoordinator.checkIfShouldShowRationaleDialog$lambda$7(cameraPermissionCoordinator, (List) obj);
        }
    }
}
