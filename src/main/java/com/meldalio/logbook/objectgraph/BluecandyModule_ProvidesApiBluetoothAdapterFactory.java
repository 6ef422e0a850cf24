/*
 * Supplies the BluetoothAdapter from the bluecandy api package by passing a resolved Bluecandy
 * instance to BluecandyModule.providesApiBluetoothAdapter. This is a different type from the core
 * BluetoothAdapter that shares the same simple name.
 */
package com.meldalio.logbook.objectgraph;

import com.meldalio.bluecandy.api.BluetoothAdapter;
import com.meldalio.bluecandy.init.Bluecandy;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BluecandyModule_ProvidesApiBluetoothAdapterFactory implements Factory<BluetoothAdapter> {
  private final BluecandyModule module;

  private final Provider<Bluecandy> bluecandyProvider;

  public BluecandyModule_ProvidesApiBluetoothAdapterFactory(BluecandyModule module,
      Provider<Bluecandy> bluecandyProvider) {
    this.module = module;
    this.bluecandyProvider = bluecandyProvider;
  }

  @Override
  public BluetoothAdapter get() {
    // Bluecandy is resolved again on every call, and the module method runs each time.
    return providesApiBluetoothAdapter(module, bluecandyProvider.get());
  }

  public static BluecandyModule_ProvidesApiBluetoothAdapterFactory create(BluecandyModule module,
      Provider<Bluecandy> bluecandyProvider) {
    return new BluecandyModule_ProvidesApiBluetoothAdapterFactory(module, bluecandyProvider);
  }

  public static BluetoothAdapter providesApiBluetoothAdapter(BluecandyModule instance,
      Bluecandy bluecandy) {
    // A null adapter from the module causes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providesApiBluetoothAdapter(bluecandy));
  }
}
