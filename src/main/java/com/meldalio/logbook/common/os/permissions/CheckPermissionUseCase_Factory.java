package com.meldalio.logbook.common.os.permissions;

import android.content.Context;

import zt.d_2;
import zt.g_2;

public final class CheckPermissionUseCase_Factory implements d_2 {
    private final g_2 contextProvider;

    private CheckPermissionUseCase_Factory(g_2 contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static CheckPermissionUseCase_Factory create(g_2 contextProvider) {
        return new CheckPermissionUseCase_Factory(contextProvider);
    }

    public static CheckPermissionUseCase newInstance(Context context) {
        return new CheckPermissionUseCase(context);
    }

    /**
     * Reads the context field afresh and builds a new CheckPermissionUseCase on each call. A value
     * that is not a Context fails the cast.
     */
    @Override
    public CheckPermissionUseCase get() {
        return newInstance((Context) this.contextProvider.get());
    }
}
