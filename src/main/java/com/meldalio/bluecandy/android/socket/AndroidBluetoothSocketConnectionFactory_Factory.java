package com.meldalio.bluecandy.android.socket;

import com.meldalio.bluecandy.android.BluetoothProvider;

import zt.d_2;
import zt.g_2;

/**
 * Each get call produces a new AndroidBluetoothSocketConnectionFactory. The bluetoothProvider
 * field holds a provider that yields a BluetoothProvider, not the BluetoothProvider itself.
 */
public final class AndroidBluetoothSocketConnectionFactory_Factory implements d_2 {
    private final g_2 bluetoothProvider;
    private final g_2 threadFactoryProvider;

    private AndroidBluetoothSocketConnectionFactory_Factory(g_2 bluetoothProvider, g_2 threadFactoryProvider) {
        this.bluetoothProvider = bluetoothProvider;
        this.threadFactoryProvider = threadFactoryProvider;
    }

    public static AndroidBluetoothSocketConnectionFactory_Factory create(g_2 bluetoothProvider, g_2 threadFactoryProvider) {
        return new AndroidBluetoothSocketConnectionFactory_Factory(bluetoothProvider, threadFactoryProvider);
    }

    public static AndroidBluetoothSocketConnectionFactory newInstance(BluetoothProvider bluetoothProvider, BluetoothSocketThreadFactory bluetoothSocketThreadFactory) {
        return new AndroidBluetoothSocketConnectionFactory(bluetoothProvider, bluetoothSocketThreadFactory);
    }

    @Override
    public AndroidBluetoothSocketConnectionFactory get() {
        // Both providers are unwrapped on every call, and a wrong result type fails with
        // ClassCastException.
        return newInstance((BluetoothProvider) this.bluetoothProvider.get(), (BluetoothSocketThreadFactory) this.threadFactoryProvider.get());
    }
}
