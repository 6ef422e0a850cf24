/*
 * Supplies a ClassicScanner built from a BluetoothProvider, an AndroidBluetoothDevice.Factory, an
 * Android Context and a DispatcherProvider, each held as a Provider and resolved only when get()
 * runs. get() passes the four resolved values, in that order, through the static helper to
 * BlueCandyAndroidModule.providesClassicScanner, and the helper rejects a null result with
 * NullPointerException. No instance is stored here, so every get() call resolves all four
 * providers and calls the module again.
 */
package com.meldalio.bluecandy.android.objectgraph;

import android.content.Context;

import com.meldalio.async.coroutine.DispatcherProvider;
import com.meldalio.bluecandy.android.AndroidBluetoothDevice;
import com.meldalio.bluecandy.android.BluetoothProvider;
import com.meldalio.bluecandy.api.scanning.ClassicScanner;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BlueCandyAndroidModule_ProvidesClassicScannerFactory implements Factory<ClassicScanner> {
  private final BlueCandyAndroidModule module;

  private final Provider<BluetoothProvider> bluetoothProvider;

  /**
   * Provides the nested Factory type of AndroidBluetoothDevice, not an AndroidBluetoothDevice
   * itself; it goes to the module as the second argument.
   */
  private final Provider<AndroidBluetoothDevice.Factory> androidBluetoothDeviceFactoryProvider;

  private final Provider<Context> contextProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  public BlueCandyAndroidModule_ProvidesClassicScannerFactory(BlueCandyAndroidModule module,
                                                              Provider<BluetoothProvider> bluetoothProvider,
                                                              Provider<AndroidBluetoothDevice.Factory> androidBluetoothDeviceFactoryProvider,
                                                              Provider<Context> contextProvider,
                                                              Provider<DispatcherProvider> dispatcherProvider) {
    this.module = module;
    this.bluetoothProvider = bluetoothProvider;
    this.androidBluetoothDeviceFactoryProvider = androidBluetoothDeviceFactoryProvider;
    this.contextProvider = contextProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public ClassicScanner get() {
    // Providers are resolved left to right in argument order: bluetooth provider, device factory,
    // context, then dispatcher. If one throws, the later ones are not reached and the module is
    // not called.
    return providesClassicScanner(module, bluetoothProvider.get(), androidBluetoothDeviceFactoryProvider.get(), contextProvider.get(), dispatcherProvider.get());
  }

  public static BlueCandyAndroidModule_ProvidesClassicScannerFactory create(
      BlueCandyAndroidModule module, Provider<BluetoothProvider> bluetoothProvider,
      Provider<AndroidBluetoothDevice.Factory> androidBluetoothDeviceFactoryProvider,
      Provider<Context> contextProvider, Provider<DispatcherProvider> dispatcherProvider) {
    return new BlueCandyAndroidModule_ProvidesClassicScannerFactory(module, bluetoothProvider, androidBluetoothDeviceFactoryProvider, contextProvider, dispatcherProvider);
  }

  public static ClassicScanner providesClassicScanner(BlueCandyAndroidModule module,
                                                      BluetoothProvider bluetoothProvider,
                                                      AndroidBluetoothDevice.Factory androidBluetoothDeviceFactory, Context context,
                                                      DispatcherProvider dispatcherProvider) {
    return Preconditions.checkNotNullFromProvides(module.providesClassicScanner(bluetoothProvider, androidBluetoothDeviceFactory, context, dispatcherProvider));
  }
}
