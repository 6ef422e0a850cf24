/*
 * Dagger factory that builds a GoogleFitService from nine dependencies. create stores nine
 * providers, get resolves each provider and hands the results to newInstance, and newInstance
 * calls the service constructor directly. Callers that already hold resolved objects can therefore
 * use newInstance on its own.
 */
package com.meldalio.logbook.feature.googlefit.core;

import com.meldalio.async.coroutine.IoCoroutineScope;
import com.meldalio.logbook.common.crossmodulenavigation.MainNavigator;
import com.meldalio.logbook.common.devicestore.api.DeviceStore;
import com.meldalio.logbook.common.legacy.currentactivity.CurrentActivityProvider;
import com.meldalio.time.core.CurrentTimeProvider;

import com.quanoto.rmf.dawn.Dawn;
import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Providers are held as raw Provider types, so the only type checking comes from the casts in get.
 */
public final class GoogleFitService_Factory implements Factory {
    private final Provider currentActivityProvider;
    private final Provider currentTimeProvider;
    private final Provider dawnProvider;
    private final Provider deviceStoreProvider;
    private final Provider apiConnectorProvider;
    private final Provider googleFitSyncTimeStoreProvider;
    private final Provider ioCoroutineScopeProvider;
    private final Provider mainNavigatorProvider;
    private final Provider serviceConnectorProvider;

    /**
     * Arguments are assigned by position, and that order differs from the field declaration order.
     * The first is the service connector, followed by the API connector, Dawn, device store, sync
     * time store, time provider, current activity provider, main navigator and IO coroutine scope.
     * Passing them in another order still compiles but fails with ClassCastException in get.
     */
    private GoogleFitService_Factory(Provider provider, Provider provider2, Provider provider3, Provider provider4, Provider provider5, Provider provider6, Provider provider7, Provider provider8, Provider provider9) {
            this.serviceConnectorProvider = provider;
            this.apiConnectorProvider = provider2;
            this.dawnProvider = provider3;
            this.deviceStoreProvider = provider4;
            this.googleFitSyncTimeStoreProvider = provider5;
            this.currentTimeProvider = provider6;
            this.currentActivityProvider = provider7;
            this.mainNavigatorProvider = provider8;
            this.ioCoroutineScopeProvider = provider9;
        }

        @Override
        public GoogleFitService get() {
            // Each call queries every provider again and constructs a new GoogleFitService through
            // newInstance. A provider that returns an object of the wrong type surfaces here as
            // ClassCastException.
            return GoogleFitService_Factory.newInstance((GoogleFitServiceConnector) this.serviceConnectorProvider.get(), (GoogleFitApiConnector) this.apiConnectorProvider.get(), (Dawn) this.dawnProvider.get(), (DeviceStore) this.deviceStoreProvider.get(), (GoogleFitSyncTimeStore) this.googleFitSyncTimeStoreProvider.get(), (CurrentTimeProvider) this.currentTimeProvider.get(), (CurrentActivityProvider) this.currentActivityProvider.get(), (MainNavigator) this.mainNavigatorProvider.get(), (IoCoroutineScope) this.ioCoroutineScopeProvider.get());
        }

        /**
         * The constructor is private, so this is the only way to obtain a factory. Its argument
         * order must match the constructor's.
         */
        public static GoogleFitService_Factory create(Provider provider, Provider provider2, Provider provider3, Provider provider4, Provider provider5, Provider provider6, Provider provider7, Provider provider8, Provider provider9) {
            return new GoogleFitService_Factory(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9);
        }

        public static GoogleFitService newInstance(GoogleFitServiceConnector googleFitServiceConnector, GoogleFitApiConnector googleFitApiConnector, Dawn dawn, DeviceStore deviceStore, GoogleFitSyncTimeStore googleFitSyncTimeStore, CurrentTimeProvider currentTimeProvider, CurrentActivityProvider currentActivityProvider, MainNavigator mainNavigator, IoCoroutineScope ioCoroutineScope) {
            return new GoogleFitService(googleFitServiceConnector, googleFitApiConnector, dawn, deviceStore, googleFitSyncTimeStore, currentTimeProvider, currentActivityProvider, mainNavigator, ioCoroutineScope);
        }
    }
