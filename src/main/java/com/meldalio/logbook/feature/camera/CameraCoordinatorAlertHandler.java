/*
 * Adapts a static CameraCoordinator dialog method to Kotlin's one-argument function type: invoke
 * casts its argument to AlertDialogData, pairs it with the stored location, and returns that
 * method's result as an Object.
 */
package com.meldalio.logbook.feature.camera;

import com.meldalio.architecture.navigation.internal.location.AssumableFutureLocation;
import com.meldalio.ui.components.dialog.alert.AlertDialogData;

import kotlin.jvm.functions.Function1;

// One class serving two callbacks; kind selects which dialog builder is invoked.
public final class CameraCoordinatorAlertHandler implements Function1 {
    public final int kind;
    public final AssumableFutureLocation location;

    public CameraCoordinatorAlertHandler(AssumableFutureLocation assumableFutureLocation, int i) {
        this.kind = i;
        this.location = assumableFutureLocation;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return CameraCoordinator.buildNoCameraDialog(this.location, (AlertDialogData) obj);
            // Any kind other than 0, for example 1 or 7, reaches buildGenericErrorDialog; in
            // either branch an argument that is not AlertDialogData throws ClassCastException.
            default:
                return CameraCoordinator.buildGenericErrorDialog(this.location, (AlertDialogData) obj);
        }
    }
}
