/*
 * Supplies TherapyConfigurationProvider objects from three Providers: CGM control usage, the
 * device store and an IoCoroutineScope. create() only stores the Providers. Each get() resolves
 * all three and passes them to newInstance(), which invokes the constructor.
 */
package com.meldalio.logbook.common.user.usertherapy;

import com.meldalio.async.coroutine.IoCoroutineScope;
import com.meldalio.logbook.common.cgm.api.CgmControlUsage;
import com.meldalio.logbook.common.devicestore.api.DeviceStore;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * The fields are in alphabetical order, while every parameter list uses the order usage, device
 * store, scope.
 */
public final class TherapyConfigurationProvider_Factory implements Factory {
    private final Provider cgmControlUsageProvider;
    private final Provider coroutineScopeProvider;
    private final Provider deviceStoreProvider;

    /**
     * Private; create() is the only path to an instance, and it keeps the same argument order.
     */
    private TherapyConfigurationProvider_Factory(Provider cgmControlUsageProvider, Provider deviceStoreProvider, Provider coroutineScopeProvider) {
        this.cgmControlUsageProvider = cgmControlUsageProvider;
        this.deviceStoreProvider = deviceStoreProvider;
        this.coroutineScopeProvider = coroutineScopeProvider;
    }

    public static TherapyConfigurationProvider_Factory create(Provider cgmControlUsageProvider, Provider deviceStoreProvider, Provider coroutineScopeProvider) {
        return new TherapyConfigurationProvider_Factory(cgmControlUsageProvider, deviceStoreProvider, coroutineScopeProvider);
    }

    public static TherapyConfigurationProvider newInstance(CgmControlUsage cgmControlUsage, DeviceStore deviceStore, IoCoroutineScope ioCoroutineScope) {
        return new TherapyConfigurationProvider(cgmControlUsage, deviceStore, ioCoroutineScope);
    }

    @Override
    public TherapyConfigurationProvider get() {
        // The three Providers are resolved in constructor order. Any of the casts throws
        // ClassCastException if its Provider returns the wrong type. Nothing is cached, so each
        // call builds a new TherapyConfigurationProvider.
        return newInstance((CgmControlUsage) this.cgmControlUsageProvider.get(), (DeviceStore) this.deviceStoreProvider.get(), (IoCoroutineScope) this.coroutineScopeProvider.get());
    }
}
