/*
 * Adapts a PermissionsHandler.PermissionListener into a no-argument Kotlin function. The body is
 * chosen by a selector fixed at construction: 0 runs the rationale-denied helper, and any other
 * value runs the permission-denied helper.
 */
package com.meldalio.logbook.common.os.permissions;

import kotlin.jvm.functions.Function0;

public final class PermissionListenerCallback implements Function0 {
    public final int classId;
    public final PermissionsHandler.PermissionListener listener;

    public PermissionListenerCallback(PermissionsHandler.PermissionListener permissionListener, int i) {
        this.classId = i;
        this.listener = permissionListener;
    }

    @Override
    public final Object invoke() {
        int i = this.classId;
        PermissionsHandler.PermissionListener permissionListener = this.listener;
        // Only 0 is tested, so every other selector, not just 1, reaches the default branch.
        switch (i) {
            case 0:
                return PermissionsHandler.onRationaleDenied$lambda$2(permissionListener);
            default:
                return PermissionsHandler.onPermissionDenied$lambda$0(permissionListener);
        }
    }
}
