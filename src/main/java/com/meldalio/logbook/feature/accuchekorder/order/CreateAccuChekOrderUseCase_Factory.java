/*
 * Lets Dagger build the order-creating use case: create wraps a Provider of ResourceProvider, get
 * resolves it and calls newInstance, and newInstance passes an already resolved ResourceProvider
 * to the constructor.
 */
package com.meldalio.logbook.feature.accuchekorder.order;

import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CreateAccuChekOrderUseCase_Factory implements Factory<CreateAccuChekOrderUseCase> {
  private final Provider<ResourceProvider> resourceProvider;

  private CreateAccuChekOrderUseCase_Factory(Provider<ResourceProvider> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  @Override
  public CreateAccuChekOrderUseCase get() {
    // The provider is asked on every call and nothing is cached here, so each call builds a new
    // use case; whether the ResourceProvider is shared is up to the provider.
    return newInstance(resourceProvider.get());
  }

  public static CreateAccuChekOrderUseCase_Factory create(
      Provider<ResourceProvider> resourceProvider) {
    return new CreateAccuChekOrderUseCase_Factory(resourceProvider);
  }

  public static CreateAccuChekOrderUseCase newInstance(ResourceProvider resourceProvider) {
    return new CreateAccuChekOrderUseCase(resourceProvider);
  }
}
