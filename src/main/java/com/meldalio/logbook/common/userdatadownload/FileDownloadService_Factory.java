/*
 * Supplies FileDownloadService objects. create() keeps a Context Provider and a ResourceProvider
 * Provider, and each get() resolves both and constructs the service through newInstance().
 */
package com.meldalio.logbook.common.userdatadownload;

import android.content.Context;

import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FileDownloadService_Factory implements Factory {
    private final Provider contextProvider;
    private final Provider resourceProvider;

    private FileDownloadService_Factory(Provider contextProvider, Provider resourceProvider) {
        this.contextProvider = contextProvider;
        this.resourceProvider = resourceProvider;
    }

    /**
     * Only wraps the Providers; none is queried until get().
     */
    public static FileDownloadService_Factory create(Provider contextProvider, Provider resourceProvider) {
        return new FileDownloadService_Factory(contextProvider, resourceProvider);
    }

    public static FileDownloadService newInstance(Context context, ResourceProvider resourceProvider) {
        return new FileDownloadService(context, resourceProvider);
    }

    @Override
    public FileDownloadService get() {
        // The Context is resolved first, then the ResourceProvider, matching the constructor.
        // Every call yields a new service.
        return newInstance((Context) this.contextProvider.get(), (ResourceProvider) this.resourceProvider.get());
    }
}
