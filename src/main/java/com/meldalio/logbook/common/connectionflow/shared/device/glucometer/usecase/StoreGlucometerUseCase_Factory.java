/*
 * Builds a StoreGlucometerUseCase from a time source and the connected-glucometer store. get asks
 * each provider for a value on every call and hands both to newInstance, the one place the
 * constructor is invoked. create only wraps the providers and resolves nothing.
 */
package com.meldalio.logbook.common.connectionflow.shared.device.glucometer.usecase;

import com.meldalio.logbook.common.devicestore.glucometer.ConnectedGlucometerStore;
import com.meldalio.time.core.CurrentTimeProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StoreGlucometerUseCase_Factory implements Factory<StoreGlucometerUseCase> {
  private final Provider<CurrentTimeProvider> currentTimeProvider;

  private final Provider<ConnectedGlucometerStore> connectedGlucometerStoreProvider;

  public StoreGlucometerUseCase_Factory(Provider<CurrentTimeProvider> currentTimeProvider,
      Provider<ConnectedGlucometerStore> connectedGlucometerStoreProvider) {
    this.currentTimeProvider = currentTimeProvider;
    this.connectedGlucometerStoreProvider = connectedGlucometerStoreProvider;
  }

  @Override
  public StoreGlucometerUseCase get() {
    // Providers are resolved in constructor-argument order, time source first. Whether a call
    // yields a new or a shared object for either argument depends on how that provider is bound.
    return newInstance(currentTimeProvider.get(), connectedGlucometerStoreProvider.get());
  }

  public static StoreGlucometerUseCase_Factory create(
      Provider<CurrentTimeProvider> currentTimeProvider,
      Provider<ConnectedGlucometerStore> connectedGlucometerStoreProvider) {
    return new StoreGlucometerUseCase_Factory(currentTimeProvider, connectedGlucometerStoreProvider);
  }

  public static StoreGlucometerUseCase newInstance(CurrentTimeProvider currentTimeProvider,
      ConnectedGlucometerStore connectedGlucometerStore) {
    return new StoreGlucometerUseCase(currentTimeProvider, connectedGlucometerStore);
  }
}
