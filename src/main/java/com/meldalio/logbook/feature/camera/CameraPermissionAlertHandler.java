/*
 * Adapts two static CameraPermissionCoordinator methods to a one-argument Kotlin function; invoke
 * casts its argument according to kind and forwards it with the stored coordinator, returning the
 * method's result.
 */
package com.meldalio.logbook.feature.camera;

import com.meldalio.ui.components.dialog.alert.AlertDialogData;

import kotlin.jvm.functions.Function1;

import java.util.List;

// One class serving two callbacks; kind selects which coordinator callback is invoked.
public final class CameraPermissionAlertHandler implements Function1 {
    public final int kind;
    public final CameraPermissionCoordinator coordinator;

    public CameraPermissionAlertHandler(CameraPermissionCoordinator cameraPermissionCoordinator, int i) {
        this.kind = i;
        this.coordinator = cameraPermissionCoordinator;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return CameraPermissionCoordinator.buildRationaleDialog(this.coordinator, (AlertDialogData) obj);
            // Every kind except 0 expects a List, cast raw with no check on its elements; with
            // kind 0, a non-AlertDialogData argument throws ClassCastException.
            default:
                return CameraPermissionCoordinator.handlePermissionCheck(this.coordinator, (List) obj);
        }
    }
}
