/*
 * Supplies the library's BluetoothAdapter by taking an instance of that same BluetoothAdapter type
 * from an injected provider and passing it through
 * BlueCandyAndroidModule.providesBluetoothAdapter, whose return value becomes the result. The
 * fully qualified name on the provider field names the same type as the import, so the input and
 * output types match, and the module method decides which instance comes back. Each get() repeats
 * the lookup, and a null from the module raises NullPointerException.
 */
package com.meldalio.bluecandy.android.objectgraph;

import com.meldalio.bluecandy.api.BluetoothAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BlueCandyAndroidModule_ProvidesBluetoothAdapterFactory implements Factory<BluetoothAdapter> {
  private final BlueCandyAndroidModule module;

  private final Provider<com.meldalio.bluecandy.api.BluetoothAdapter> bluetoothAdapterProvider;

  public BlueCandyAndroidModule_ProvidesBluetoothAdapterFactory(BlueCandyAndroidModule module,
                                                                Provider<com.meldalio.bluecandy.api.BluetoothAdapter> bluetoothAdapterProvider) {
    this.module = module;
    this.bluetoothAdapterProvider = bluetoothAdapterProvider;
  }

  @Override
  public BluetoothAdapter get() {
    return providesBluetoothAdapter(module, bluetoothAdapterProvider.get());
  }

  public static BlueCandyAndroidModule_ProvidesBluetoothAdapterFactory create(
      BlueCandyAndroidModule module, Provider<com.meldalio.bluecandy.api.BluetoothAdapter> bluetoothAdapterProvider) {
    return new BlueCandyAndroidModule_ProvidesBluetoothAdapterFactory(module, bluetoothAdapterProvider);
  }

  public static BluetoothAdapter providesBluetoothAdapter(BlueCandyAndroidModule module,
                                                         com.meldalio.bluecandy.api.BluetoothAdapter bluetoothAdapter) {
    return Preconditions.checkNotNullFromProvides(module.providesBluetoothAdapter(bluetoothAdapter));
  }
}
