/*
 * Derives a BluetoothAdapter from a BluecandyIntegration through
 * BluecandyModule.providesBluetoothAdapter. The integration comes from
 * bluecandyIntegrationProvider at each get(), so whether the adapter shares an integration with
 * the scanners and connection manager depends on how that provider is scoped.
 */
package com.meldalio.logbook.objectgraph;

import com.meldalio.bluecandy.api.BluetoothAdapter;
import com.meldalio.bluecandy.init.BluecandyIntegration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BluecandyModule_ProvidesBluetoothAdapterFactory implements Factory<BluetoothAdapter> {
  private final BluecandyModule module;

  private final Provider<BluecandyIntegration> bluecandyIntegrationProvider;

  public BluecandyModule_ProvidesBluetoothAdapterFactory(BluecandyModule module,
      Provider<BluecandyIntegration> bluecandyIntegrationProvider) {
    this.module = module;
    this.bluecandyIntegrationProvider = bluecandyIntegrationProvider;
  }

  @Override
  public BluetoothAdapter get() {
    // Nothing is cached; each call repeats the integration lookup and the module call.
    return providesBluetoothAdapter(module, bluecandyIntegrationProvider.get());
  }

  public static BluecandyModule_ProvidesBluetoothAdapterFactory create(BluecandyModule module,
      Provider<BluecandyIntegration> bluecandyIntegrationProvider) {
    return new BluecandyModule_ProvidesBluetoothAdapterFactory(module, bluecandyIntegrationProvider);
  }

  public static BluetoothAdapter providesBluetoothAdapter(BluecandyModule module,
      BluecandyIntegration bluecandyIntegration) {
    // A null adapter from the module is rejected with a NullPointerException rather than being
    // handed on.
    return Preconditions.checkNotNullFromProvides(module.providesBluetoothAdapter(bluecandyIntegration));
  }
}
