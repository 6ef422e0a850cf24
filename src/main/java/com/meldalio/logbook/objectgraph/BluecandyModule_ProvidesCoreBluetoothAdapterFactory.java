/*
 * Supplies the BluetoothAdapter from the bluecandy core package, rather than the api one, by
 * passing a resolved Bluecandy to BluecandyModule.providesCoreBluetoothAdapter.
 */
package com.meldalio.logbook.objectgraph;

import com.meldalio.bluecandy.core.BluetoothAdapter;
import com.meldalio.bluecandy.init.Bluecandy;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BluecandyModule_ProvidesCoreBluetoothAdapterFactory implements Factory<BluetoothAdapter> {
  private final BluecandyModule module;

  private final Provider<Bluecandy> bluecandyProvider;

  public BluecandyModule_ProvidesCoreBluetoothAdapterFactory(BluecandyModule module,
      Provider<Bluecandy> bluecandyProvider) {
    this.module = module;
    this.bluecandyProvider = bluecandyProvider;
  }

  @Override
  public BluetoothAdapter get() {
    // Bluecandy is resolved again on each get(), and the module method is called each time.
    return providesCoreBluetoothAdapter(module, bluecandyProvider.get());
  }

  public static BluecandyModule_ProvidesCoreBluetoothAdapterFactory create(BluecandyModule module,
      Provider<Bluecandy> bluecandyProvider) {
    return new BluecandyModule_ProvidesCoreBluetoothAdapterFactory(module, bluecandyProvider);
  }

  public static BluetoothAdapter providesCoreBluetoothAdapter(BluecandyModule instance,
      Bluecandy bluecandy) {
    // A null adapter from the module throws NullPointerException instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.providesCoreBluetoothAdapter(bluecandy));
  }
}
