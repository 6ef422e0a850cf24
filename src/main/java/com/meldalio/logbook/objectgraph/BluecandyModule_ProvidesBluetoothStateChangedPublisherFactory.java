/*
 * Obtains a BluetoothStateChangedPublisher from a BluecandyIntegration via
 * BluecandyModule.providesBluetoothStateChangedPublisher. get() resolves the integration and hands
 * it to the static method, which calls the module and checks the result for null.
 */
package com.meldalio.logbook.objectgraph;

import com.meldalio.bluecandy.api.BluetoothStateChangedPublisher;
import com.meldalio.bluecandy.init.BluecandyIntegration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BluecandyModule_ProvidesBluetoothStateChangedPublisherFactory implements Factory<BluetoothStateChangedPublisher> {
  private final BluecandyModule module;

  private final Provider<BluecandyIntegration> bluecandyIntegrationProvider;

  public BluecandyModule_ProvidesBluetoothStateChangedPublisherFactory(BluecandyModule module,
      Provider<BluecandyIntegration> bluecandyIntegrationProvider) {
    this.module = module;
    this.bluecandyIntegrationProvider = bluecandyIntegrationProvider;
  }

  @Override
  public BluetoothStateChangedPublisher get() {
    // The integration is fetched on each call rather than at construction, so this factory can be
    // created before any integration exists.
    return providesBluetoothStateChangedPublisher(module, bluecandyIntegrationProvider.get());
  }

  public static BluecandyModule_ProvidesBluetoothStateChangedPublisherFactory create(
      BluecandyModule module,
      Provider<BluecandyIntegration> bluecandyIntegrationProvider) {
    return new BluecandyModule_ProvidesBluetoothStateChangedPublisherFactory(module, bluecandyIntegrationProvider);
  }

  /**
   * Callers that already hold an integration can call this directly and get the same null check
   * without a Provider.
   */
  public static BluetoothStateChangedPublisher providesBluetoothStateChangedPublisher(
      BluecandyModule module, BluecandyIntegration bluecandyIntegration) {
    return Preconditions.checkNotNullFromProvides(module.providesBluetoothStateChangedPublisher(bluecandyIntegration));
  }
}
