package com.meldalio.logbook.common.os.permissions;

import android.content.Context;

import zt.d_2;
import zt.g_2;

public final class PermissionResultBridge_Factory implements d_2 {
    private final g_2 contextProvider;

    private PermissionResultBridge_Factory(g_2 contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static PermissionResultBridge_Factory create(g_2 contextProvider) {
        return new PermissionResultBridge_Factory(contextProvider);
    }

    public static PermissionResultBridge newInstance(Context context) {
        return new PermissionResultBridge(context);
    }

    /**
     * Every call constructs a separate PermissionResultBridge from the context field's current
     * value. The cast throws if that value is not a Context.
     */
    @Override
    public PermissionResultBridge get() {
        return newInstance((Context) this.contextProvider.get());
    }
}
