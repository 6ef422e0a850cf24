/*
 * Supplies a DeviceConnectionStrategyResolver to Dagger's object graph, built by
 * ConnectionFlowModule.Companion from a DeviceStore. create() stores the store provider, and each
 * get() pulls a DeviceStore from it and hands it to the static provide method. That method checks
 * the module's result for null before returning it.
 */
package com.meldalio.logbook.dataconnections.connectionflow.objectgraph;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Preconditions;

import com.meldalio.logbook.common.connectionflow.shared.api.DeviceConnectionStrategyResolver;
import com.meldalio.logbook.common.devicestore.api.DeviceStore;

public final class ConnectionFlowModule_Companion_ProvideDefaultDeviceConnectionStrategyResolver$logbook_android_app_releaseFactory implements Factory<DeviceConnectionStrategyResolver> {
    /**
     * Queried on each get() rather than at construction, so a DeviceStore is resolved only when a
     * resolver is requested.
     */
    private final Provider<DeviceStore> deviceStoreProvider;

    @Override // Provider
    public DeviceConnectionStrategyResolver get() {
        return provideDefaultDeviceConnectionStrategyResolver$logbook_android_app_release(this.deviceStoreProvider.get());
    }

    public ConnectionFlowModule_Companion_ProvideDefaultDeviceConnectionStrategyResolver$logbook_android_app_releaseFactory(Provider<DeviceStore> deviceStoreProvider) {
        this.deviceStoreProvider = deviceStoreProvider;
    }

    public static ConnectionFlowModule_Companion_ProvideDefaultDeviceConnectionStrategyResolver$logbook_android_app_releaseFactory create(Provider<DeviceStore> deviceStoreProvider) {
        return new ConnectionFlowModule_Companion_ProvideDefaultDeviceConnectionStrategyResolver$logbook_android_app_releaseFactory(deviceStoreProvider);
    }

    public static DeviceConnectionStrategyResolver provideDefaultDeviceConnectionStrategyResolver$logbook_android_app_release(DeviceStore deviceStore) {
        DeviceConnectionStrategyResolver resolver = ConnectionFlowModule.Companion.provideDefaultDeviceConnectionStrategyResolver$logbook_android_app_release(deviceStore);
        // A null from the module ends in an exception here instead of reaching whatever injects
        // the resolver.
        Preconditions.checkNotNullFromProvides(resolver);
        return resolver;
    }
}
