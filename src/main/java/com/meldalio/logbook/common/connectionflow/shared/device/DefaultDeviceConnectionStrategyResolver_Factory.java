package com.meldalio.logbook.common.connectionflow.shared.device;

import com.meldalio.logbook.common.devicestore.api.DeviceStore;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DefaultDeviceConnectionStrategyResolver_Factory implements Factory {
    private final Provider deviceStoreProvider;

    private DefaultDeviceConnectionStrategyResolver_Factory(Provider deviceStoreProvider) {
        this.deviceStoreProvider = deviceStoreProvider;
    }

    public static DefaultDeviceConnectionStrategyResolver_Factory create(Provider deviceStoreProvider) {
        return new DefaultDeviceConnectionStrategyResolver_Factory(deviceStoreProvider);
    }

    public static DefaultDeviceConnectionStrategyResolver newInstance(DeviceStore deviceStore) {
        return new DefaultDeviceConnectionStrategyResolver(deviceStore);
    }

    @Override
    public DefaultDeviceConnectionStrategyResolver get() {
        // A new resolver is built on each call, using the DeviceStore read from the stored Provider at
        // that moment. A value of another type throws ClassCastException here.
        return newInstance((DeviceStore) this.deviceStoreProvider.get());
    }
}
