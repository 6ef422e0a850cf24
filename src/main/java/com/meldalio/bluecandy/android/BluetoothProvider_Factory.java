package com.meldalio.bluecandy.android;

import android.content.Context;

import com.meldalio.bluecandy.android.gatt.BluetoothGattFactory;

import zt.d_2;
import zt.g_2;

/**
 * Each get call creates a new BluetoothProvider; nothing is kept between calls.
 */
public final class BluetoothProvider_Factory implements d_2 {
    private final g_2 contextProvider;
    private final g_2 gattFactoryProvider;

    private BluetoothProvider_Factory(g_2 contextProvider, g_2 gattFactoryProvider) {
        this.contextProvider = contextProvider;
        this.gattFactoryProvider = gattFactoryProvider;
    }

    public static BluetoothProvider_Factory create(g_2 contextProvider, g_2 gattFactoryProvider) {
        return new BluetoothProvider_Factory(contextProvider, gattFactoryProvider);
    }

    public static BluetoothProvider newInstance(Context context, BluetoothGattFactory bluetoothGattFactory) {
        return new BluetoothProvider(context, bluetoothGattFactory);
    }

    @Override
    public BluetoothProvider get() {
        // The context provider is read before the gatt factory provider, and a provider returning
        // the wrong type fails at its cast.
        return newInstance((Context) this.contextProvider.get(), (BluetoothGattFactory) this.gattFactoryProvider.get());
    }
}
