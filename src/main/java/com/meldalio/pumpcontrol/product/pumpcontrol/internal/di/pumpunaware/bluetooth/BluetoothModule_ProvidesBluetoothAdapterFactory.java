/*
 * Supplies a BluetoothAdapter to the dependency graph by delegating to a BluetoothModule. create
 * wraps the module in a factory, and each get call forwards to the static
 * providesBluetoothAdapter, which asks the module again with no caching in this class.
 */
package com.meldalio.pumpcontrol.product.pumpcontrol.internal.di.pumpunaware.bluetooth;

import com.meldalio.bluecandy.api.BluetoothAdapter;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BluetoothModule_ProvidesBluetoothAdapterFactory implements Factory {
  private final BluetoothModule module;

  private BluetoothModule_ProvidesBluetoothAdapterFactory(BluetoothModule module) {
    this.module = module;
  }

  @Override
  public BluetoothAdapter get() {
    return providesBluetoothAdapter(module);
  }

  // The module is stored as given; nothing checks it for null until get runs.
  public static BluetoothModule_ProvidesBluetoothAdapterFactory create(BluetoothModule module) {
    return new BluetoothModule_ProvidesBluetoothAdapterFactory(module);
  }

  // A null instance throws NullPointerException here, not at create. The adapter passes through
  // Preconditions.checkNotNullFromProvides before it is returned.
  public static BluetoothAdapter providesBluetoothAdapter(BluetoothModule instance) {
    BluetoothAdapter adapter = instance.providesBluetoothAdapter();
    Preconditions.checkNotNullFromProvides(adapter);
    return adapter;
  }
}
