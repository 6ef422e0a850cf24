/*
 * Supplies UpdateBackendUseCase objects by combining a BackendStore with a
 * GetAvailableBackendListUseCase; each get call reads both providers, store first, and newInstance
 * forwards them to the constructor.
 */
package com.meldalio.logbook.common.network.factory;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * @see UpdateBackendUseCase
 */
public final class UpdateBackendUseCase_Factory implements Factory<UpdateBackendUseCase> {
  private final Provider<BackendStore> backendStoreProvider;

  private final Provider<GetAvailableBackendListUseCase> getAvailableBackendListProvider;

  private UpdateBackendUseCase_Factory(Provider<BackendStore> backendStoreProvider,
      Provider<GetAvailableBackendListUseCase> getAvailableBackendListProvider) {
    this.backendStoreProvider = backendStoreProvider;
    this.getAvailableBackendListProvider = getAvailableBackendListProvider;
  }

  @Override
  public UpdateBackendUseCase get() {
    // Nothing is cached here, so every call yields a new use case even when the providers hand
    // back the same store and the same list use case.
    return newInstance(backendStoreProvider.get(), getAvailableBackendListProvider.get());
  }

  public static UpdateBackendUseCase_Factory create(Provider<BackendStore> backendStoreProvider,
      Provider<GetAvailableBackendListUseCase> getAvailableBackendListProvider) {
    return new UpdateBackendUseCase_Factory(backendStoreProvider, getAvailableBackendListProvider);
  }

  /**
   * Accepts any BackendStore implementation directly, without providers.
   */
  public static UpdateBackendUseCase newInstance(BackendStore backendStore,
      GetAvailableBackendListUseCase getAvailableBackendList) {
    return new UpdateBackendUseCase(backendStore, getAvailableBackendList);
  }
}
