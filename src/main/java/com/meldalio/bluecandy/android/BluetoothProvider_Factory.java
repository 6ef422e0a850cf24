/*
 * Builds BluetoothProvider objects for dagger from a Context provider and a BluetoothGattFactory
 * provider. get asks each provider for a value on every call and passes both to newInstance.
 * newInstance constructs a new BluetoothProvider each time, so no instance is kept here.
 */
package com.meldalio.bluecandy.android;

import android.content.Context;

import com.meldalio.bluecandy.android.gatt.BluetoothGattFactory;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BluetoothProvider_Factory implements Factory {
    private final Provider contextProvider;
    private final Provider gattFactoryProvider;

    private BluetoothProvider_Factory(Provider contextProvider, Provider gattFactoryProvider) {
        this.contextProvider = contextProvider;
        this.gattFactoryProvider = gattFactoryProvider;
    }

    public static BluetoothProvider_Factory create(Provider contextProvider, Provider gattFactoryProvider) {
        return new BluetoothProvider_Factory(contextProvider, gattFactoryProvider);
    }

    /**
     * Usable without a factory instance when the caller already holds both dependencies.
     */
    public static BluetoothProvider newInstance(Context context, BluetoothGattFactory bluetoothGattFactory) {
        return new BluetoothProvider(context, bluetoothGattFactory);
    }

    @Override
    public BluetoothProvider get() {
        return newInstance((Context) this.contextProvider.get(), (BluetoothGattFactory) this.gattFactoryProvider.get());
    }
}
