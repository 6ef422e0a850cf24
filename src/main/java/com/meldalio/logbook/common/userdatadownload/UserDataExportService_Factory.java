/*
 * Supplies UserDataExportService objects from three Providers: the HTTP service, a
 * DispatcherProvider and a ConnectivityStateProvider. create() stores them without calling them.
 * Each get() resolves all three and passes them to newInstance(), which calls the service
 * constructor.
 */
package com.meldalio.logbook.common.userdatadownload;

import com.meldalio.async.coroutine.DispatcherProvider;
import com.meldalio.connectivity.api.ConnectivityStateProvider;
import com.meldalio.logbook.common.userdatadownload.net.UserDataExportHttpService;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * The fields are alphabetical; every parameter list instead uses the order HTTP service,
 * dispatcher, connectivity.
 */
public final class UserDataExportService_Factory implements Factory {
    private final Provider connectivityStateProvider;
    private final Provider dispatcherProvider;
    private final Provider httpServiceProvider;

    /**
     * Private; create() is the only way to obtain a factory, and it forwards the Providers in this
     * same order.
     */
    private UserDataExportService_Factory(Provider httpServiceProvider, Provider dispatcherProvider, Provider connectivityStateProvider) {
        this.httpServiceProvider = httpServiceProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.connectivityStateProvider = connectivityStateProvider;
    }

    public static UserDataExportService_Factory create(Provider httpServiceProvider, Provider dispatcherProvider, Provider connectivityStateProvider) {
        return new UserDataExportService_Factory(httpServiceProvider, dispatcherProvider, connectivityStateProvider);
    }

    /**
     * Callable directly with ready-made dependencies, bypassing the Providers entirely.
     */
    public static UserDataExportService newInstance(UserDataExportHttpService userDataExportHttpService, DispatcherProvider dispatcherProvider, ConnectivityStateProvider connectivityStateProvider) {
        return new UserDataExportService(userDataExportHttpService, dispatcherProvider, connectivityStateProvider);
    }

    @Override
    public UserDataExportService get() {
        // The Providers are resolved in constructor order, and each result is cast to its
        // parameter type. A wrong type throws ClassCastException here, before any service exists.
        // Each call creates a separate UserDataExportService.
        return newInstance((UserDataExportHttpService) this.httpServiceProvider.get(), (DispatcherProvider) this.dispatcherProvider.get(), (ConnectivityStateProvider) this.connectivityStateProvider.get());
    }
}
