/*
 * Supplies a BluetoothAdapter to Dagger by having BluecandyModule derive it from a
 * BluecandyIntegration. Each get() resolves the integration from its provider. It then calls the
 * static providesBluetoothAdapter, which null-checks the adapter.
 */
package com.meldalio.logbook.product.di.shared;

import com.meldalio.bluecandy.api.BluetoothAdapter;
import com.meldalio.bluecandy.init.BluecandyIntegration;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Preconditions;

public final class BluecandyModule_ProvidesBluetoothAdapterFactory implements Factory<BluetoothAdapter> {
  private final BluecandyModule module;

  /**
   * Provider of the integration the adapter is taken from; it is queried on every get().
   */
  private final Provider<BluecandyIntegration> bluecandyIntegrationProvider;

  private BluecandyModule_ProvidesBluetoothAdapterFactory(BluecandyModule module,
      Provider<BluecandyIntegration> bluecandyIntegrationProvider) {
    this.module = module;
    this.bluecandyIntegrationProvider = bluecandyIntegrationProvider;
  }

  @Override
  public BluetoothAdapter get() {
    // Whether every get() sees the same integration depends on that provider; this factory stores
    // no result.
    return providesBluetoothAdapter(module, bluecandyIntegrationProvider.get());
  }

  public static BluecandyModule_ProvidesBluetoothAdapterFactory create(BluecandyModule module,
      Provider<BluecandyIntegration> bluecandyIntegrationProvider) {
    return new BluecandyModule_ProvidesBluetoothAdapterFactory(module, bluecandyIntegrationProvider);
  }

  /**
   * Calls {@link BluecandyModule#providesBluetoothAdapter(BluecandyIntegration)} and checks the result for null.
   */
  public static BluetoothAdapter providesBluetoothAdapter(BluecandyModule instance,
      BluecandyIntegration bluecandyIntegration) {
    BluetoothAdapter adapter = instance.providesBluetoothAdapter(bluecandyIntegration);
    // Throws NullPointerException if the module returns null.
    Preconditions.checkNotNull(adapter);
    return adapter;
  }
}
