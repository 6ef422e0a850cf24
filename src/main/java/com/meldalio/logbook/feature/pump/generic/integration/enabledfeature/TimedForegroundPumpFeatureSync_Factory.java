/*
 * Builds TimedForegroundPumpFeatureSync instances for Dagger's object graph from a DeviceStore, a
 * TimedForegroundEnabledFeatureSync and an IoCoroutineScope. create() stores the three providers,
 * get() resolves them, and newInstance passes them to the constructor, so each get() yields a new
 * object.
 */
package com.meldalio.logbook.feature.pump.generic.integration.enabledfeature;

import dagger.internal.Provider;

import com.meldalio.async.coroutine.IoCoroutineScope;
import com.meldalio.logbook.common.devicestore.api.DeviceStore;
import com.meldalio.logbook.common.enabledfeature.android.TimedForegroundEnabledFeatureSync;

import dagger.internal.Factory;

public final class TimedForegroundPumpFeatureSync_Factory implements Factory<TimedForegroundPumpFeatureSync> {
    private final Provider<DeviceStore> deviceStoreProvider;
    private final Provider<IoCoroutineScope> ioCoroutineScopeProvider;
    /**
     * Fields are declared in a different order from the constructor parameters. Only the argument
     * order in get() and newInstance has to match the TimedForegroundPumpFeatureSync constructor.
     */
    private final Provider<TimedForegroundEnabledFeatureSync> timedFeatureSyncProvider;

    @Override // dagger.internal.Provider
    public TimedForegroundPumpFeatureSync get() {
        // Resolution order is store, feature sync, then scope, following the constructor's
        // parameter order rather than the field order above.
        return newInstance(this.deviceStoreProvider.get(), this.timedFeatureSyncProvider.get(), this.ioCoroutineScopeProvider.get());
    }

    public TimedForegroundPumpFeatureSync_Factory(Provider<DeviceStore> deviceStoreProvider, Provider<TimedForegroundEnabledFeatureSync> timedFeatureSyncProvider, Provider<IoCoroutineScope> ioCoroutineScopeProvider) {
        this.deviceStoreProvider = deviceStoreProvider;
        this.timedFeatureSyncProvider = timedFeatureSyncProvider;
        this.ioCoroutineScopeProvider = ioCoroutineScopeProvider;
    }

    public static TimedForegroundPumpFeatureSync_Factory create(Provider<DeviceStore> deviceStoreProvider, Provider<TimedForegroundEnabledFeatureSync> timedFeatureSyncProvider, Provider<IoCoroutineScope> ioCoroutineScopeProvider) {
        return new TimedForegroundPumpFeatureSync_Factory(deviceStoreProvider, timedFeatureSyncProvider, ioCoroutineScopeProvider);
    }

    public static TimedForegroundPumpFeatureSync newInstance(DeviceStore deviceStore, TimedForegroundEnabledFeatureSync timedFeatureSync, IoCoroutineScope ioCoroutineScope) {
        return new TimedForegroundPumpFeatureSync(deviceStore, timedFeatureSync, ioCoroutineScope);
    }
}
