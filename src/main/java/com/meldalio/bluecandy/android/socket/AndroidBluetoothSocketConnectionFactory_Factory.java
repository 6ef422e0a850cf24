/*
 * Builds AndroidBluetoothSocketConnectionFactory objects for dagger from a BluetoothProvider
 * provider and a BluetoothSocketThreadFactory provider. create only stores the two providers. The
 * values are requested later, in get, which fetches both and passes them to newInstance for a new
 * factory object on every call.
 */
package com.meldalio.bluecandy.android.socket;

import com.meldalio.bluecandy.android.BluetoothProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AndroidBluetoothSocketConnectionFactory_Factory implements Factory {
    private final Provider bluetoothProvider;
    private final Provider threadFactoryProvider;

    private AndroidBluetoothSocketConnectionFactory_Factory(Provider bluetoothProvider, Provider threadFactoryProvider) {
        this.bluetoothProvider = bluetoothProvider;
        this.threadFactoryProvider = threadFactoryProvider;
    }

    public static AndroidBluetoothSocketConnectionFactory_Factory create(Provider bluetoothProvider, Provider threadFactoryProvider) {
        return new AndroidBluetoothSocketConnectionFactory_Factory(bluetoothProvider, threadFactoryProvider);
    }

    public static AndroidBluetoothSocketConnectionFactory newInstance(BluetoothProvider bluetoothProvider, BluetoothSocketThreadFactory bluetoothSocketThreadFactory) {
        return new AndroidBluetoothSocketConnectionFactory(bluetoothProvider, bluetoothSocketThreadFactory);
    }

    @Override
    public AndroidBluetoothSocketConnectionFactory get() {
        // Both providers are read at this point, in argument order, and a value of the wrong type
        // fails the cast with ClassCastException.
        return newInstance((BluetoothProvider) this.bluetoothProvider.get(), (BluetoothSocketThreadFactory) this.threadFactoryProvider.get());
    }
}
