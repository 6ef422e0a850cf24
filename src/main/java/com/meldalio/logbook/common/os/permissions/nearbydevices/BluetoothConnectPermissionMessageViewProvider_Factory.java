/*
 * Supplies BluetoothConnectPermissionMessageViewProvider instances to Dagger. create stores a
 * ResourceProvider provider, and each get call resolves it and passes the result through
 * newInstance to the constructor.
 */
package com.meldalio.logbook.common.os.permissions.nearbydevices;

import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BluetoothConnectPermissionMessageViewProvider_Factory implements Factory {
    /**
     * This field holds a Provider of ResourceProvider, not a ResourceProvider. get must call get
     * on it and cast the result before use.
     */
    private final Provider resourceProvider;

    private BluetoothConnectPermissionMessageViewProvider_Factory(Provider provider) {
        this.resourceProvider = provider;
    }

    public static BluetoothConnectPermissionMessageViewProvider_Factory create(Provider provider) {
        return new BluetoothConnectPermissionMessageViewProvider_Factory(provider);
    }

    /**
     * Lets callers pass a ResourceProvider directly and skip the provider lookup that get
     * performs.
     */
    public static BluetoothConnectPermissionMessageViewProvider newInstance(ResourceProvider resourceProvider) {
        return new BluetoothConnectPermissionMessageViewProvider(resourceProvider);
    }

    @Override
    public BluetoothConnectPermissionMessageViewProvider get() {
        return newInstance((ResourceProvider) this.resourceProvider.get());
    }
}
