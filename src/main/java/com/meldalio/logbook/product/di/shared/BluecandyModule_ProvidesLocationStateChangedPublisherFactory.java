/*
 * Supplies a LocationStateChangedPublisher to Dagger. The factory asks BluecandyModule to derive
 * the publisher from a BluecandyIntegration. Each get() resolves the integration from its
 * provider. It then passes the integration, with the stored module, to the static
 * providesLocationStateChangedPublisher, which null-checks the result.
 */
package com.meldalio.logbook.product.di.shared;

import com.meldalio.bluecandy.api.LocationStateChangedPublisher;
import com.meldalio.bluecandy.init.BluecandyIntegration;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Preconditions;

public final class BluecandyModule_ProvidesLocationStateChangedPublisherFactory implements Factory<LocationStateChangedPublisher> {
  private final BluecandyModule module;

  /**
   * Queried on every get(); the factory keeps the provider rather than any integration.
   */
  private final Provider<BluecandyIntegration> bluecandyIntegrationProvider;

  private BluecandyModule_ProvidesLocationStateChangedPublisherFactory(BluecandyModule module,
      Provider<BluecandyIntegration> bluecandyIntegrationProvider) {
    this.module = module;
    this.bluecandyIntegrationProvider = bluecandyIntegrationProvider;
  }

  @Override
  public LocationStateChangedPublisher get() {
    // The module is called once per get(), after the integration is resolved; no publisher is
    // cached.
    return providesLocationStateChangedPublisher(module, bluecandyIntegrationProvider.get());
  }

  public static BluecandyModule_ProvidesLocationStateChangedPublisherFactory create(BluecandyModule module,
      Provider<BluecandyIntegration> bluecandyIntegrationProvider) {
    // Each call builds a new factory around the given module and provider.
    return new BluecandyModule_ProvidesLocationStateChangedPublisherFactory(module, bluecandyIntegrationProvider);
  }

  /**
   * Calls {@link BluecandyModule#providesLocationStateChangedPublisher(BluecandyIntegration)} and checks the result for null.
   */
  public static LocationStateChangedPublisher providesLocationStateChangedPublisher(
      BluecandyModule instance, BluecandyIntegration bluecandyIntegration) {
    LocationStateChangedPublisher publisher = instance.providesLocationStateChangedPublisher(bluecandyIntegration);
    // Throws NullPointerException if the module returns null.
    Preconditions.checkNotNull(publisher);
    return publisher;
  }
}
