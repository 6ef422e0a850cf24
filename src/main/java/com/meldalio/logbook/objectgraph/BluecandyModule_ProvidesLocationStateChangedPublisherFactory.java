/*
 * Supplies a LocationStateChangedPublisher to the Dagger graph from BluecandyModule. The module
 * and the integration Provider are fixed at construction. get() resolves the integration only when
 * called and hands both to the static providesLocationStateChangedPublisher, which callers can
 * also use directly when they already hold an instance.
 */
package com.meldalio.logbook.objectgraph;

import com.meldalio.bluecandy.api.LocationStateChangedPublisher;
import com.meldalio.bluecandy.init.BluecandyIntegration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BluecandyModule_ProvidesLocationStateChangedPublisherFactory implements Factory<LocationStateChangedPublisher> {
  private final BluecandyModule module;

  private final Provider<BluecandyIntegration> bluecandyIntegrationProvider;

  public BluecandyModule_ProvidesLocationStateChangedPublisherFactory(BluecandyModule module,
      Provider<BluecandyIntegration> bluecandyIntegrationProvider) {
    this.module = module;
    this.bluecandyIntegrationProvider = bluecandyIntegrationProvider;
  }

  @Override
  public LocationStateChangedPublisher get() {
    return providesLocationStateChangedPublisher(module, bluecandyIntegrationProvider.get());
  }

  public static BluecandyModule_ProvidesLocationStateChangedPublisherFactory create(
      BluecandyModule module,
      Provider<BluecandyIntegration> bluecandyIntegrationProvider) {
    return new BluecandyModule_ProvidesLocationStateChangedPublisherFactory(module, bluecandyIntegrationProvider);
  }

  public static LocationStateChangedPublisher providesLocationStateChangedPublisher(
      BluecandyModule instance, BluecandyIntegration bluecandyIntegration) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so a
    // null publisher never reaches the graph.
    return Preconditions.checkNotNullFromProvides(instance.providesLocationStateChangedPublisher(bluecandyIntegration));
  }
}
