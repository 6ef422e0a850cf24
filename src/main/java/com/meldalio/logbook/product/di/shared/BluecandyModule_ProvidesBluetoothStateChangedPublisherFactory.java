/*
 * Supplies a BluetoothStateChangedPublisher to Dagger. The factory asks BluecandyModule to derive
 * the publisher from a BluecandyIntegration. On each get(), the factory fetches the integration
 * from its provider. It then passes the integration, with the stored module, to the static
 * providesBluetoothStateChangedPublisher, which null-checks the result.
 */
package com.meldalio.logbook.product.di.shared;

import com.meldalio.bluecandy.api.BluetoothStateChangedPublisher;
import com.meldalio.bluecandy.init.BluecandyIntegration;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Preconditions;

public final class BluecandyModule_ProvidesBluetoothStateChangedPublisherFactory implements Factory<BluetoothStateChangedPublisher> {
  private final BluecandyModule module;

  /**
   * Queried once per get(); the factory holds the provider, not an integration.
   */
  private final Provider<BluecandyIntegration> bluecandyIntegrationProvider;

  private BluecandyModule_ProvidesBluetoothStateChangedPublisherFactory(BluecandyModule module,
      Provider<BluecandyIntegration> bluecandyIntegrationProvider) {
    this.module = module;
    this.bluecandyIntegrationProvider = bluecandyIntegrationProvider;
  }

  @Override
  public BluetoothStateChangedPublisher get() {
    // The integration is resolved before the module runs; a failure there means no publisher is
    // requested.
    return providesBluetoothStateChangedPublisher(module, bluecandyIntegrationProvider.get());
  }

  public static BluecandyModule_ProvidesBluetoothStateChangedPublisherFactory create(BluecandyModule module,
      Provider<BluecandyIntegration> bluecandyIntegrationProvider) {
    // Private constructor behind this method; every call yields a separate factory.
    return new BluecandyModule_ProvidesBluetoothStateChangedPublisherFactory(module, bluecandyIntegrationProvider);
  }

  /**
   * Calls {@link BluecandyModule#providesBluetoothStateChangedPublisher(BluecandyIntegration)} and checks the result for null.
   */
  public static BluetoothStateChangedPublisher providesBluetoothStateChangedPublisher(
      BluecandyModule instance, BluecandyIntegration bluecandyIntegration) {
    BluetoothStateChangedPublisher publisher = instance.providesBluetoothStateChangedPublisher(bluecandyIntegration);
    // Throws NullPointerException if the module hands back null.
    Preconditions.checkNotNull(publisher);
    return publisher;
  }
}
