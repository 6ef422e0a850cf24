package com.meldalio.logbook.common.os.permissions.nearbydevices;

import com.meldalio.resources.tools.ResourceProvider;

import zt.d_2;
import zt.g_2;

/**
 * Same shape as the location factory: each get() call builds a new
 * BluetoothConnectPermissionMessageViewProvider.
 */
public final class BluetoothConnectPermissionMessageViewProvider_Factory implements d_2 {
    private final g_2 resourceProvider;

    private BluetoothConnectPermissionMessageViewProvider_Factory(g_2 provider) {
        this.resourceProvider = provider;
    }

    public static BluetoothConnectPermissionMessageViewProvider_Factory create(g_2 provider) {
        return new BluetoothConnectPermissionMessageViewProvider_Factory(provider);
    }

    public static BluetoothConnectPermissionMessageViewProvider newInstance(ResourceProvider resourceProvider) {
        return new BluetoothConnectPermissionMessageViewProvider(resourceProvider);
    }

    @Override
    public BluetoothConnectPermissionMessageViewProvider get() {
        // The source is read on every call and never cached. A wrong type shows up here as
        // ClassCastException.
        return newInstance((ResourceProvider) this.resourceProvider.get());
    }
}
