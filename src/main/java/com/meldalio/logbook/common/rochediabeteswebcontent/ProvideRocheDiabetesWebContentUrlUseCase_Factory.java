/*
 * Creates ProvideRocheDiabetesWebContentUrlUseCase objects for Dagger from a BackendStore and a
 * ResourceProvider. The factory keeps only the two providers. get() resolves both on each call and
 * passes them to newInstance, which invokes the use-case constructor directly.
 */
package com.meldalio.logbook.common.rochediabeteswebcontent;

import com.meldalio.logbook.common.network.factory.BackendStore;
import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProvideRocheDiabetesWebContentUrlUseCase_Factory implements Factory<ProvideRocheDiabetesWebContentUrlUseCase> {
  private final Provider<BackendStore> backendStoreProvider;

  private final Provider<ResourceProvider> resourceProvider;

  public ProvideRocheDiabetesWebContentUrlUseCase_Factory(Provider<BackendStore> backendStoreProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.backendStoreProvider = backendStoreProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public ProvideRocheDiabetesWebContentUrlUseCase get() {
    // The backend store is resolved before the resource provider. The result is a new use case per
    // call, because no instance is stored in the factory.
    return newInstance(backendStoreProvider.get(), resourceProvider.get());
  }

  public static ProvideRocheDiabetesWebContentUrlUseCase_Factory create(
      Provider<BackendStore> backendStoreProvider, Provider<ResourceProvider> resourceProvider) {
    return new ProvideRocheDiabetesWebContentUrlUseCase_Factory(backendStoreProvider, resourceProvider);
  }

  public static ProvideRocheDiabetesWebContentUrlUseCase newInstance(BackendStore backendStore,
      ResourceProvider resourceProvider) {
    return new ProvideRocheDiabetesWebContentUrlUseCase(backendStore, resourceProvider);
  }
}
