/*
 * Supplies NovoEchoMessageCoordinator objects through Dagger's Factory interface. The stored
 * Provider of ResourceProvider is resolved on every get call, and its value goes to newInstance,
 * which calls the coordinator's constructor. Nothing is cached, so each get returns a new
 * coordinator.
 */
package com.meldalio.logbook.feature.pen.novoecho.ui.navigation;

import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NovoEchoMessageCoordinator_Factory implements Factory<NovoEchoMessageCoordinator> {
  private final Provider<ResourceProvider> resourceProvider;

  public NovoEchoMessageCoordinator_Factory(Provider<ResourceProvider> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  @Override
  public NovoEchoMessageCoordinator get() {
    return newInstance(resourceProvider.get());
  }

  /**
   * Static entry point that wraps a given provider in a new factory. Callers can use it instead of
   * the constructor.
   */
  public static NovoEchoMessageCoordinator_Factory create(
      Provider<ResourceProvider> resourceProvider) {
    return new NovoEchoMessageCoordinator_Factory(resourceProvider);
  }

  public static NovoEchoMessageCoordinator newInstance(ResourceProvider resourceProvider) {
    return new NovoEchoMessageCoordinator(resourceProvider);
  }
}
