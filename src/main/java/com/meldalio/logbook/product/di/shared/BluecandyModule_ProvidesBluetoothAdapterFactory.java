package com.meldalio.logbook.product.di.shared;

import com.meldalio.bluecandy.api.BluetoothAdapter;
import com.meldalio.bluecandy.init.BluecandyIntegration;

import checks.NullCheck;

import inject.Factory;
import inject.Provider2;

/**
 * Derives the BluetoothAdapter from the integration. Each get() requests the integration again, so
 * whether adapters share one integration depends on how that provider is set up.
 */
public final class BluecandyModule_ProvidesBluetoothAdapterFactory implements Factory<BluetoothAdapter> {
  private final BluecandyModule module;

  private final Provider2<BluecandyIntegration> bluecandyIntegrationProvider;

  private BluecandyModule_ProvidesBluetoothAdapterFactory(BluecandyModule module,
      Provider2<BluecandyIntegration> bluecandyIntegrationProvider) {
    this.module = module;
    this.bluecandyIntegrationProvider = bluecandyIntegrationProvider;
  }

  @Override
  public BluetoothAdapter get() {
    return providesBluetoothAdapter(module, bluecandyIntegrationProvider.get());
  }

  public static BluecandyModule_ProvidesBluetoothAdapterFactory create(BluecandyModule module,
      Provider2<BluecandyIntegration> bluecandyIntegrationProvider) {
    return new BluecandyModule_ProvidesBluetoothAdapterFactory(module, bluecandyIntegrationProvider);
  }

  /**
   * Calls {@link BluecandyModule#providesBluetoothAdapter(BluecandyIntegration)} and checks the result for null.
   */
  public static BluetoothAdapter providesBluetoothAdapter(BluecandyModule instance,
      BluecandyIntegration bluecandyIntegration) {
    // A null from the module is reported by the check below instead of reaching callers of get().
    BluetoothAdapter adapter = instance.providesBluetoothAdapter(bluecandyIntegration);
    NullCheck.checkNotNull(adapter);
    return adapter;
  }
}
