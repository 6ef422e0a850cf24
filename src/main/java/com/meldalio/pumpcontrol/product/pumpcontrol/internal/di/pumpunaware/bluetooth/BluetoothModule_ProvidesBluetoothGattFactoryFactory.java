/*
 * A Dagger factory that supplies a BluetoothGattFactory by calling the module's provides method
 * with a Context taken from a provider. get goes through the static method, which callers can also
 * use directly with their own module and context.
 */
package com.meldalio.pumpcontrol.product.pumpcontrol.internal.di.pumpunaware.bluetooth;

import android.content.Context;

import com.meldalio.bluecandy.android.gatt.BluetoothGattFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BluetoothModule_ProvidesBluetoothGattFactoryFactory implements Factory<BluetoothGattFactory> {
  private final BluetoothModule module;

  private final Provider<Context> contextProvider;

  public BluetoothModule_ProvidesBluetoothGattFactoryFactory(BluetoothModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public BluetoothGattFactory get() {
    // The context is resolved on every get and the module method is called each time, so this
    // class does no caching itself.
    return providesBluetoothGattFactory(module, contextProvider.get());
  }

  public static BluetoothModule_ProvidesBluetoothGattFactoryFactory create(
      BluetoothModule module, Provider<Context> contextProvider) {
    return new BluetoothModule_ProvidesBluetoothGattFactoryFactory(module, contextProvider);
  }

  public static BluetoothGattFactory providesBluetoothGattFactory(BluetoothModule instance,
      Context context) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // callers never receive a null factory.
    return Preconditions.checkNotNullFromProvides(instance.providesBluetoothGattFactory(context));
  }
}
