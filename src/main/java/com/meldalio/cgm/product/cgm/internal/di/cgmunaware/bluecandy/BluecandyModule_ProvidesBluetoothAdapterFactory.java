/*
 * Gives Dagger the BluetoothAdapter that the module's providesBluetoothAdapter method returns. The
 * static helper lets callers reach the module without a factory instance, and get() goes through
 * the same path.
 */
package com.meldalio.cgm.product.cgm.internal.di.cgmunaware.bluecandy;

import com.meldalio.bluecandy.api.BluetoothAdapter;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class BluecandyModule_ProvidesBluetoothAdapterFactory implements Factory {
  private final BluecandyModule module;

  private BluecandyModule_ProvidesBluetoothAdapterFactory(BluecandyModule module) {
    this.module = module;
  }

  public static BluecandyModule_ProvidesBluetoothAdapterFactory create(BluecandyModule module) {
    return new BluecandyModule_ProvidesBluetoothAdapterFactory(module);
  }

  public static BluetoothAdapter providesBluetoothAdapter(BluecandyModule instance) {
    BluetoothAdapter adapter = instance.providesBluetoothAdapter();
    // If the module returns null, this throws a NullPointerException instead of injecting null.
    Preconditions.checkNotNullFromProvides(adapter);
    return adapter;
  }

  @Override
  public BluetoothAdapter get() {
    return providesBluetoothAdapter(module);
  }
}
