package com.meldalio.logbook.common.userdatadownload;

import android.content.Context;

import com.meldalio.resources.tools.ResourceProvider;

import zt.d_2;
import zt.g_2;

public final class UserDataExportForegroundInfoService_Factory implements d_2 {
    private final g_2 contextProvider;
    private final g_2 resourceProvider;

    /**
     * Context comes first, then the resource provider, and create and newInstance use the same
     * order. A swap compiles but throws at the casts in get().
     */
    private UserDataExportForegroundInfoService_Factory(g_2 contextProvider, g_2 resourceProvider) {
        this.contextProvider = contextProvider;
        this.resourceProvider = resourceProvider;
    }

    public static UserDataExportForegroundInfoService_Factory create(g_2 contextProvider, g_2 resourceProvider) {
        return new UserDataExportForegroundInfoService_Factory(contextProvider, resourceProvider);
    }

    public static UserDataExportForegroundInfoService newInstance(Context context, ResourceProvider resourceProvider) {
        return new UserDataExportForegroundInfoService(context, resourceProvider);
    }

    @Override
    public UserDataExportForegroundInfoService get() {
        // Each call builds a separate service.
        return newInstance((Context) this.contextProvider.get(), (ResourceProvider) this.resourceProvider.get());
    }
}
