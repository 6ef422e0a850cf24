/*
 * Creates StoreBloodPressureUseCase objects around the ConnectedBloodPressureStore returned by the
 * provider given at construction. Both get() and newInstance lead to the same constructor.
 */
package com.meldalio.logbook.common.connectionflow.shared.device.bpm.usecase;

import com.meldalio.logbook.common.devicestore.bpm.ConnectedBloodPressureStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StoreBloodPressureUseCase_Factory implements Factory<StoreBloodPressureUseCase> {
  private final Provider<ConnectedBloodPressureStore> connectedBloodPressureStoreProvider;

  public StoreBloodPressureUseCase_Factory(
      Provider<ConnectedBloodPressureStore> connectedBloodPressureStoreProvider) {
    this.connectedBloodPressureStoreProvider = connectedBloodPressureStoreProvider;
  }

  @Override
  public StoreBloodPressureUseCase get() {
    // The store is requested from the provider on each call, so whether use cases share one store
    // depends on what that provider returns.
    return newInstance(connectedBloodPressureStoreProvider.get());
  }

  public static StoreBloodPressureUseCase_Factory create(
      Provider<ConnectedBloodPressureStore> connectedBloodPressureStoreProvider) {
    return new StoreBloodPressureUseCase_Factory(connectedBloodPressureStoreProvider);
  }

  public static StoreBloodPressureUseCase newInstance(
      ConnectedBloodPressureStore connectedBloodPressureStore) {
    // Direct construction for callers that already hold a store.
    return new StoreBloodPressureUseCase(connectedBloodPressureStore);
  }
}
