/*
 * Builds UiStateConverterUseCase objects for Dagger: create wraps a ResourceProvider provider in a
 * factory, and each get call takes a ResourceProvider from that provider and passes it through
 * newInstance to the constructor.
 */
package com.meldalio.cgm.feature.settings.alarms.dnd.state;

import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UiStateConverterUseCase_Factory implements Factory<UiStateConverterUseCase> {
  private final Provider<ResourceProvider> resourceProvider;

  private UiStateConverterUseCase_Factory(Provider<ResourceProvider> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  @Override
  public UiStateConverterUseCase get() {
    // Each call constructs a new use case, while whether the ResourceProvider is shared between
    // calls depends on how its provider is bound.
    return newInstance(resourceProvider.get());
  }

  public static UiStateConverterUseCase_Factory create(
      Provider<ResourceProvider> resourceProvider) {
    return new UiStateConverterUseCase_Factory(resourceProvider);
  }

  public static UiStateConverterUseCase newInstance(ResourceProvider resourceProvider) {
    return new UiStateConverterUseCase(resourceProvider);
  }
}
