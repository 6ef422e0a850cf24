/*
 * Supplies a DeviceConnectionFactory from the library's BluetoothAdapter, a GattConnectionFactory,
 * a DeviceConfigSet, a DataConverterFactory and a DispatcherProvider, passed in that order to
 * BlueCandyAndroidModule.providesDeviceConnectionFactoryV4. The providers are stored at
 * construction and resolved only inside get(), once per call, and no result is kept here. The
 * static helper turns a null module result into a NullPointerException.
 */
package com.meldalio.bluecandy.android.objectgraph;

import com.meldalio.async.coroutine.DispatcherProvider;
import com.meldalio.bluecandy.api.BluetoothAdapter;
import com.meldalio.bluecandy.api.gatt.config.DeviceConfigSet;
import com.meldalio.bluecandy.api.gatt.dataconverters.DataConverterFactory;
import com.meldalio.bluecandy.core.gatt.deviceconnection.DeviceConnectionFactory;
import com.meldalio.bluecandy.core.gatt.internal.access.GattConnectionFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BlueCandyAndroidModule_ProvidesDeviceConnectionFactoryV4Factory implements Factory<DeviceConnectionFactory> {
  private final BlueCandyAndroidModule module;

  /**
   * Takes the api BluetoothAdapter type, the same type that
   * BlueCandyAndroidModule_ProvidesBluetoothAdapterFactory yields.
   */
  private final Provider<BluetoothAdapter> bluetoothAdapterProvider;

  /**
   * Takes a GattConnectionFactory, the type that
   * BlueCandyAndroidModule_ProvidesGattConnectionFactoryFactory builds from an Arbiter, so that
   * class can supply it here.
   */
  private final Provider<GattConnectionFactory> gattConnectionFactoryProvider;

  private final Provider<DeviceConfigSet> deviceConfigSetProvider;

  private final Provider<DataConverterFactory> dataConverterFactoryProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  public BlueCandyAndroidModule_ProvidesDeviceConnectionFactoryV4Factory(
      BlueCandyAndroidModule module, Provider<BluetoothAdapter> bluetoothAdapterProvider,
      Provider<GattConnectionFactory> gattConnectionFactoryProvider,
      Provider<DeviceConfigSet> deviceConfigSetProvider,
      Provider<DataConverterFactory> dataConverterFactoryProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.module = module;
    this.bluetoothAdapterProvider = bluetoothAdapterProvider;
    this.gattConnectionFactoryProvider = gattConnectionFactoryProvider;
    this.deviceConfigSetProvider = deviceConfigSetProvider;
    this.dataConverterFactoryProvider = dataConverterFactoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public DeviceConnectionFactory get() {
    // The five providers are resolved left to right in argument order before the module runs. An
    // exception from any of them stops the call before the module method is reached.
    return providesDeviceConnectionFactoryV4(module, bluetoothAdapterProvider.get(), gattConnectionFactoryProvider.get(), deviceConfigSetProvider.get(), dataConverterFactoryProvider.get(), dispatcherProvider.get());
  }

  public static BlueCandyAndroidModule_ProvidesDeviceConnectionFactoryV4Factory create(
      BlueCandyAndroidModule module, Provider<BluetoothAdapter> bluetoothAdapterProvider,
      Provider<GattConnectionFactory> gattConnectionFactoryProvider,
      Provider<DeviceConfigSet> deviceConfigSetProvider,
      Provider<DataConverterFactory> dataConverterFactoryProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new BlueCandyAndroidModule_ProvidesDeviceConnectionFactoryV4Factory(module, bluetoothAdapterProvider, gattConnectionFactoryProvider, deviceConfigSetProvider, dataConverterFactoryProvider, dispatcherProvider);
  }

  /**
   * Static form for callers holding all five values; it adds only the null check to the module
   * call.
   */
  public static DeviceConnectionFactory providesDeviceConnectionFactoryV4(
      BlueCandyAndroidModule module, BluetoothAdapter bluetoothAdapter,
      GattConnectionFactory gattConnectionFactory, DeviceConfigSet deviceConfigSet,
      DataConverterFactory dataConverterFactory, DispatcherProvider dispatcherProvider) {
    return Preconditions.checkNotNullFromProvides(module.providesDeviceConnectionFactoryV4(bluetoothAdapter, gattConnectionFactory, deviceConfigSet, dataConverterFactory, dispatcherProvider));
  }
}
