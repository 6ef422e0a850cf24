package com.meldalio.logbook.common.user.usertherapy;

import com.meldalio.async.coroutine.IoCoroutineScope;
import com.meldalio.logbook.common.cgm.api.CgmControlUsage;
import com.meldalio.logbook.common.devicestore.api.DeviceStore;

import zt.d_2;
import zt.g_2;

public final class TherapyConfigurationProvider_Factory implements d_2 {
    private final g_2 cgmControlUsageProvider;
    private final g_2 coroutineScopeProvider;
    private final g_2 deviceStoreProvider;

    /**
     * Parameter order is CGM usage, device store, coroutine scope, unlike the field order. All
     * three share one type, so a swap compiles and fails only at the casts in get().
     */
    private TherapyConfigurationProvider_Factory(g_2 cgmControlUsageProvider, g_2 deviceStoreProvider, g_2 coroutineScopeProvider) {
        this.cgmControlUsageProvider = cgmControlUsageProvider;
        this.deviceStoreProvider = deviceStoreProvider;
        this.coroutineScopeProvider = coroutineScopeProvider;
    }

    public static TherapyConfigurationProvider_Factory create(g_2 cgmControlUsageProvider, g_2 deviceStoreProvider, g_2 coroutineScopeProvider) {
        return new TherapyConfigurationProvider_Factory(cgmControlUsageProvider, deviceStoreProvider, coroutineScopeProvider);
    }

    public static TherapyConfigurationProvider newInstance(CgmControlUsage cgmControlUsage, DeviceStore deviceStore, IoCoroutineScope ioCoroutineScope) {
        return new TherapyConfigurationProvider(cgmControlUsage, deviceStore, ioCoroutineScope);
    }

    @Override
    public TherapyConfigurationProvider get() {
        // A new TherapyConfigurationProvider is built per call, each with whatever coroutine scope
        // the scope supplier returns at that time.
        return newInstance((CgmControlUsage) this.cgmControlUsageProvider.get(), (DeviceStore) this.deviceStoreProvider.get(), (IoCoroutineScope) this.coroutineScopeProvider.get());
    }
}
