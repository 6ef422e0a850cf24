/*
 * Supplies a LeScanner by fetching four dependencies from their providers when requested and
 * passing them, with the module, to BlueCandyAndroidModule.providesLeScanner. The constructor only
 * stores the providers, so none of the dependencies is created until get runs. The static
 * providesLeScanner applies the same non-null check for callers that already hold resolved
 * dependencies.
 */
package com.meldalio.bluecandy.android.objectgraph;

import com.meldalio.async.coroutine.DispatcherProvider;
import com.meldalio.bluecandy.android.AndroidBluetoothDevice;
import com.meldalio.bluecandy.android.BluetoothProvider;
import com.meldalio.bluecandy.api.BluetoothStateChangedPublisher;
import com.meldalio.bluecandy.api.scanning.LeScanner;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BlueCandyAndroidModule_ProvidesLeScannerFactory implements Factory<LeScanner> {
  private final BlueCandyAndroidModule module;

  private final Provider<BluetoothProvider> bluetoothProvider;

  private final Provider<BluetoothStateChangedPublisher> bluetoothStateChangedPublisherProvider;

  private final Provider<AndroidBluetoothDevice.Factory> androidBluetoothDeviceFactoryProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  public BlueCandyAndroidModule_ProvidesLeScannerFactory(BlueCandyAndroidModule module,
      Provider<BluetoothProvider> bluetoothProvider,
      Provider<BluetoothStateChangedPublisher> bluetoothStateChangedPublisherProvider,
      Provider<AndroidBluetoothDevice.Factory> androidBluetoothDeviceFactoryProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.module = module;
    this.bluetoothProvider = bluetoothProvider;
    this.bluetoothStateChangedPublisherProvider = bluetoothStateChangedPublisherProvider;
    this.androidBluetoothDeviceFactoryProvider = androidBluetoothDeviceFactoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public LeScanner get() {
    // Each provider's get runs in argument order on every call, and the module is invoked anew
    // each time, so no LeScanner is cached here. An exception from any dependency provider
    // propagates before the module is reached.
    return providesLeScanner(module, bluetoothProvider.get(), bluetoothStateChangedPublisherProvider.get(), androidBluetoothDeviceFactoryProvider.get(), dispatcherProvider.get());
  }

  /**
   * Equivalent to the constructor. It takes providers rather than instances, so resolution stays
   * deferred until get.
   */
  public static BlueCandyAndroidModule_ProvidesLeScannerFactory create(BlueCandyAndroidModule module,
      Provider<BluetoothProvider> bluetoothProvider,
      Provider<BluetoothStateChangedPublisher> bluetoothStateChangedPublisherProvider,
      Provider<AndroidBluetoothDevice.Factory> androidBluetoothDeviceFactoryProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new BlueCandyAndroidModule_ProvidesLeScannerFactory(module, bluetoothProvider, bluetoothStateChangedPublisherProvider, androidBluetoothDeviceFactoryProvider, dispatcherProvider);
  }

  public static LeScanner providesLeScanner(BlueCandyAndroidModule instance,
      BluetoothProvider bluetoothProvider,
      BluetoothStateChangedPublisher bluetoothStateChangedPublisher,
      AndroidBluetoothDevice.Factory androidBluetoothDeviceFactory, DispatcherProvider dispatcher) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers of get never receive null.
    return Preconditions.checkNotNullFromProvides(instance.providesLeScanner(bluetoothProvider, bluetoothStateChangedPublisher, androidBluetoothDeviceFactory, dispatcher));
  }
}
