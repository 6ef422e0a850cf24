/*
 * Supplies a BluetoothGattFactory that BlueCandyAndroidModule.providesBluetoothGattFactory builds
 * from an Android Context taken from an injected provider.
 */
package com.meldalio.bluecandy.android.objectgraph;

import android.content.Context;

import com.meldalio.bluecandy.android.gatt.BluetoothGattFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BlueCandyAndroidModule_ProvidesBluetoothGattFactoryFactory implements Factory<BluetoothGattFactory> {
  private final BlueCandyAndroidModule module;

  private final Provider<Context> contextProvider;

  public BlueCandyAndroidModule_ProvidesBluetoothGattFactoryFactory(BlueCandyAndroidModule module,
                                                                    Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public BluetoothGattFactory get() {
    // On every call the Context is fetched anew and the module method runs again, so repeated
    // get() calls return whatever the module returns each time, not an instance held here.
    return providesBluetoothGattFactory(module, contextProvider.get());
  }

  public static BlueCandyAndroidModule_ProvidesBluetoothGattFactoryFactory create(
      BlueCandyAndroidModule module, Provider<Context> contextProvider) {
    return new BlueCandyAndroidModule_ProvidesBluetoothGattFactoryFactory(module, contextProvider);
  }

  /**
   * Static form that takes an already resolved Context. A null from the module becomes a
   * NullPointerException.
   */
  public static BluetoothGattFactory providesBluetoothGattFactory(BlueCandyAndroidModule module,
                                                                  Context context) {
    return Preconditions.checkNotNullFromProvides(module.providesBluetoothGattFactory(context));
  }
}
