/*
 * Provides ConvertUrlToConnectionResultUseCase instances for Dagger. Each get() reads one
 * BackendStore from the provider and passes it to the use case's constructor through newInstance.
 */
package com.meldalio.logbook.common.connectedservice.authenticator;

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
    // Nothing is cached here, so every request yields a new use case built around whatever
    // BackendStore the provider returns at that moment.
    return newInstance(backendStoreProvider.get());
  }

  public static ConvertUrlToConnectionResultUseCase_Factory create(
      Provider<BackendStore> backendStoreProvider) {
    return new ConvertUrlToConnectionResultUseCase_Factory(backendStoreProvider);
  }

  public static ConvertUrlToConnectionResultUseCase newInstance(BackendStore backendStore) {
    return new ConvertUrlToConnectionResultUseCase(backendStore);
  }
}
