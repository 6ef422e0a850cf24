/*
 * Adapts two static CameraCoordinator callbacks to Function1 over AlertDialogData. The constructor
 * fixes a location and a selector, and invoke forwards both, together with the argument, to the
 * callback the selector names.
 */
package com.meldalio.logbook.feature.camera;

import kotlin.jvm.functions.Function1;

import com.meldalio.architecture.navigation.internal.location.AssumableFutureLocation;
import com.meldalio.ui.components.dialog.alert.AlertDialogData;

public final class CameraAlertDialogHandler implements Function1 {
    /**
     * A value of 0 selects showCameraDb$lambda$0, and any other value selects
     * showGenericError$lambda$1.
     */
    public final int lambdaId;
    public final AssumableFutureLocation $location;

    public CameraAlertDialogHandler(AssumableFutureLocation assumableFutureLocation, int i) {
        this.lambdaId = i;
        this.$location = assumableFutureLocation;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.lambdaId;
        AssumableFutureLocation assumableFutureLocation = this.$location;
        // The cast is unchecked, so an argument that is not AlertDialogData throws
        // ClassCastException whatever the selector is.
        AlertDialogData alertDialog = (AlertDialogData) obj;
        switch (i) {
            case 0:
                return CameraCoordinator.showCameraDb$lambda$0(assumableFutureLocation, alertDialog);
            default:
                return CameraCoordinator.showGenericError$lambda$1(assumableFutureLocation, alertDialog);
        }
    }
}
