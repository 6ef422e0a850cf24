/*
 * Builds ConfidenceCgmDeviceRemover instances for Dagger. create wraps a DeviceStore provider, and
 * each get call takes a DeviceStore from that provider and passes it to newInstance, which calls
 * the constructor.
 */
package com.meldalio.logbook.feature.cgm.rocheconfidence.connectionflow;

import com.meldalio.logbook.common.devicestore.api.DeviceStore;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ConfidenceCgmDeviceRemover_Factory implements Factory<ConfidenceCgmDeviceRemover> {
    private final Provider<DeviceStore> deviceStoreProvider;

    private ConfidenceCgmDeviceRemover_Factory(Provider<DeviceStore> deviceStoreProvider) {
        this.deviceStoreProvider = deviceStoreProvider;
    }

    public static ConfidenceCgmDeviceRemover_Factory create(Provider<DeviceStore> deviceStoreProvider) {
        return new ConfidenceCgmDeviceRemover_Factory(deviceStoreProvider);
    }

    public static ConfidenceCgmDeviceRemover newInstance(DeviceStore deviceStore) {
        return new ConfidenceCgmDeviceRemover(deviceStore);
    }

    @Override // dagger.internal.Provider
    public ConfidenceCgmDeviceRemover get() {
        // Nothing is cached here, so every call makes a fresh remover; whether the DeviceStore is
        // shared depends on what the provider returns.
        return newInstance(this.deviceStoreProvider.get());
    }
}
