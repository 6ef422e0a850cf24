/*
 * Supplies UserDataExportForegroundInfoService objects. create() keeps a Context Provider and a
 * ResourceProvider Provider. Every get() resolves both and passes them to newInstance(), which
 * runs the service constructor.
 */
package com.meldalio.logbook.common.userdatadownload;

import android.content.Context;

import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UserDataExportForegroundInfoService_Factory implements Factory {
    private final Provider contextProvider;
    private final Provider resourceProvider;

    /**
     * Private, so instances come only from create(), which takes the Providers in the same order.
     */
    private UserDataExportForegroundInfoService_Factory(Provider contextProvider, Provider resourceProvider) {
        this.contextProvider = contextProvider;
        this.resourceProvider = resourceProvider;
    }

    public static UserDataExportForegroundInfoService_Factory create(Provider contextProvider, Provider resourceProvider) {
        return new UserDataExportForegroundInfoService_Factory(contextProvider, resourceProvider);
    }

    public static UserDataExportForegroundInfoService newInstance(Context context, ResourceProvider resourceProvider) {
        return new UserDataExportForegroundInfoService(context, resourceProvider);
    }

    @Override
    public UserDataExportForegroundInfoService get() {
        // The Context is resolved before the ResourceProvider, matching the constructor order.
        // Nothing is cached, so each call gives a new service built from whatever the Providers
        // currently return.
        return newInstance((Context) this.contextProvider.get(), (ResourceProvider) this.resourceProvider.get());
    }
}
