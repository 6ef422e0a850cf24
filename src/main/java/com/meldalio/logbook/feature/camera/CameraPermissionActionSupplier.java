/*
 * Wraps one of three static CameraPermissionCoordinator actions as a no-argument Kotlin function;
 * invoke calls the action chosen by kind on the stored coordinator and returns its result.
 */
package com.meldalio.logbook.feature.camera;

import kotlin.jvm.functions.Function0;

// One class serving three callbacks; kind selects which coordinator action is invoked.
public final class CameraPermissionActionSupplier implements Function0 {
    public final int kind;
    public final CameraPermissionCoordinator coordinator;

    public CameraPermissionActionSupplier(CameraPermissionCoordinator cameraPermissionCoordinator, int i) {
        this.kind = i;
        this.coordinator = cameraPermissionCoordinator;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return CameraPermissionCoordinator.requestPermissionFromDialog(this.coordinator);
            case 1:
                return CameraPermissionCoordinator.invokeOnDenied(this.coordinator);
            // Every kind other than 0 and 1, such as 2, reaches invokeOnDeniedOnCancel.
            default:
                return CameraPermissionCoordinator.invokeOnDeniedOnCancel(this.coordinator);
        }
    }
}
