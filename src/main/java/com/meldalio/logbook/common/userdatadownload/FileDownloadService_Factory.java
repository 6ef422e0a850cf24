package com.meldalio.logbook.common.userdatadownload;

import android.content.Context;

import com.meldalio.resources.tools.ResourceProvider;

import zt.d_2;
import zt.g_2;

public final class FileDownloadService_Factory implements d_2 {
    private final g_2 contextProvider;
    private final g_2 resourceProvider;

    /**
     * Context comes first and the resource provider second. Both parameters share a type, so
     * swapped arguments compile and fail only when get() casts them.
     */
    private FileDownloadService_Factory(g_2 contextProvider, g_2 resourceProvider) {
        this.contextProvider = contextProvider;
        this.resourceProvider = resourceProvider;
    }

    public static FileDownloadService_Factory create(g_2 contextProvider, g_2 resourceProvider) {
        return new FileDownloadService_Factory(contextProvider, resourceProvider);
    }

    public static FileDownloadService newInstance(Context context, ResourceProvider resourceProvider) {
        return new FileDownloadService(context, resourceProvider);
    }

    @Override
    public FileDownloadService get() {
        // Builds a fresh FileDownloadService on every call.
        return newInstance((Context) this.contextProvider.get(), (ResourceProvider) this.resourceProvider.get());
    }
}
