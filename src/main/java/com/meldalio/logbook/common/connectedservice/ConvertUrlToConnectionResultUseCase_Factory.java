/*
 * Supplies ConvertUrlToConnectionResultUseCase objects to Dagger from a BackendStore provider:
 * create() wraps the provider, and each get() resolves a BackendStore and hands it to newInstance,
 * which calls the use case constructor.
 */
package com.meldalio.logbook.common.connectedservice;

import com.meldalio.logbook.common.network.factory.BackendStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConvertUrlToConnectionResultUseCase_Factory implements Factory<ConvertUrlToConnectionResultUseCase> {
  private final Provider<BackendStore> backendStoreProvider;

  public ConvertUrlToConnectionResultUseCase_Factory(Provider<BackendStore> backendStoreProvider) {
    this.backendStoreProvider = backendStoreProvider;
  }

  @Override
  public ConvertUrlToConnectionResultUseCase get() {
    return newInstance(backendStoreProvider.get());
  }

  public static ConvertUrlToConnectionResultUseCase_Factory create(
      Provider<BackendStore> backendStoreProvider) {
    return new ConvertUrlToConnectionResultUseCase_Factory(backendStoreProvider);
  }

  /**
   * Static entry that skips the provider, so code already holding a BackendStore can build the use
   * case with the same wiring get() uses.
   */
  public static ConvertUrlToConnectionResultUseCase newInstance(BackendStore backendStore) {
    return new ConvertUrlToConnectionResultUseCase(backendStore);
  }
}
