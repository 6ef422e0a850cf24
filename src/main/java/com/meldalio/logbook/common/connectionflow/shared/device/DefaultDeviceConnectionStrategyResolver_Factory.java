package com.meldalio.logbook.common.connectionflow.shared.device;

import com.meldalio.logbook.common.devicestore.api.DeviceStore;

import zt.d_2;
import zt.g_2;

public final class DefaultDeviceConnectionStrategyResolver_Factory implements d_2 {
    private final g_2 deviceStoreProvider;

    private DefaultDeviceConnectionStrategyResolver_Factory(g_2 deviceStoreProvider) {
        this.deviceStoreProvider = deviceStoreProvider;
    }

    public static DefaultDeviceConnectionStrategyResolver_Factory create(g_2 deviceStoreProvider) {
        return new DefaultDeviceConnectionStrategyResolver_Factory(deviceStoreProvider);
    }

    public static DefaultDeviceConnectionStrategyResolver newInstance(DeviceStore deviceStore) {
        return new DefaultDeviceConnectionStrategyResolver(deviceStore);
    }

    @Override
    public DefaultDeviceConnectionStrategyResolver get() {
        // A new resolver is built on each call, using the DeviceStore read from the stored g_2 at
        // that moment. A value of another type throws ClassCastException here.
        return newInstance((DeviceStore) this.deviceStoreProvider.get());
    }
}
