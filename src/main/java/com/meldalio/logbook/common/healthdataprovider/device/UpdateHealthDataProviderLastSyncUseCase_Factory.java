/*
 * Builds UpdateHealthDataProviderLastSyncUseCase instances around a DeviceStore. create stores the
 * DeviceStore Provider, and each get() fetches a store and constructs a new use case through
 * newInstance.
 */
package com.meldalio.logbook.common.healthdataprovider.device;

import com.meldalio.logbook.common.devicestore.api.DeviceStore;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UpdateHealthDataProviderLastSyncUseCase_Factory implements Factory {
  private final Provider deviceStoreProvider;

  private UpdateHealthDataProviderLastSyncUseCase_Factory(
      Provider deviceStoreProvider) {
    this.deviceStoreProvider = deviceStoreProvider;
  }

  public static UpdateHealthDataProviderLastSyncUseCase_Factory create(
      Provider deviceStoreProvider) {
    return new UpdateHealthDataProviderLastSyncUseCase_Factory(deviceStoreProvider);
  }

  public static UpdateHealthDataProviderLastSyncUseCase newInstance(DeviceStore deviceStore) {
    return new UpdateHealthDataProviderLastSyncUseCase(deviceStore);
  }

  @Override
  public UpdateHealthDataProviderLastSyncUseCase get() {
    // The DeviceStore is requested from the Provider on each get(), not in create, so building the
    // factory never touches the store. The cast fails with ClassCastException if the Provider
    // returns another type.
    return newInstance((DeviceStore) deviceStoreProvider.get());
  }
}
