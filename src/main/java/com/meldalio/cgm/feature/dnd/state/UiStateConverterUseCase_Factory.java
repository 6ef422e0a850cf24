/*
 * Supplies UiStateConverterUseCase instances to Dagger: create wraps a ResourceProvider provider,
 * and each get pulls one ResourceProvider from it and passes it to newInstance, which calls the
 * constructor directly.
 */
package com.meldalio.cgm.feature.dnd.state;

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
    // Each call builds a new use case; whether the ResourceProvider is shared depends on the
    // wrapped provider.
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
