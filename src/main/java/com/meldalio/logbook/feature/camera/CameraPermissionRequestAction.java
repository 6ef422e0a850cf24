/*
 * Adapts three no-argument CameraPermissionCoordinator callbacks to Function0, and invoke passes
 * the captured coordinator to the one chosen by a selector fixed at construction.
 */
package com.meldalio.logbook.feature.camera;

import kotlin.jvm.functions.Function0;

public final class CameraPermissionRequestAction implements Function0 {
    /**
     * Values 0 and 1 select showRationaleDialog$lambda$2$lambda$0 and
     * showRationaleDialog$lambda$2$lambda$1, and any other value, negatives included, selects
     * showRationaleDialog$lambda$4.
     */
    public final int lambdaId;
    public final CameraPermissionCoordinator $coordinator;

    public CameraPermissionRequestAction(CameraPermissionCoordinator cameraPermissionCoordinator, int i) {
        this.lambdaId = i;
        this.$coordinator = cameraPermissionCoordinator;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.lambdaId;
        CameraPermissionCoordinator cameraPermissionCoordinator = this.$coordinator;
        switch (i) {
            case 0:
                return CameraPermissionCoordinator.showRationaleDialog$lambda$2$lambda$0(cameraPermissionCoordinator);
            case 1:
                return CameraPermissionCoordinator.showRationaleDialog$lambda$2$lambda$1(cameraPermissionCoordinator);
            // Because this branch is the default, a selector outside 0 and 1 still runs a callback
            // rather than failing.
            default:
                return CameraPermissionCoordinator.showRationaleDialog$lambda$4(cameraPermissionCoordinator);
        }
    }
}
