package com.meldalio.logbook.common.os.permissions;

// Shared function object for the permission handler's listener callbacks; the selector picks which one runs.
public final class PermissionsHandlerDispatcher implements kotlin.jvm.functions.Function0 {
    public final int selector;
    public final PermissionsHandler.PermissionListener listener;

    public PermissionsHandlerDispatcher(PermissionsHandler.PermissionListener listener, int selector) {
        this.selector = selector;
        this.listener = listener;
    }

    @Override
    public final Object invoke() {
        // Only 0 notifies granted. Every other selector, including negatives, notifies denied, so
        // a wrong value reads as a denial.
        switch (selector) {
            case 0: return PermissionsHandler.notifyGranted(listener);
            default: return PermissionsHandler.notifyDenied(listener);
        }
    }
}
