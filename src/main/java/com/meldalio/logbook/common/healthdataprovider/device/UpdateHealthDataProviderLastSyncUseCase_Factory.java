package com.meldalio.logbook.common.healthdataprovider.device;

import com.meldalio.logbook.common.devicestore.api.DeviceStore;

import zt.d_2;
import zt.g_2;

/**
 * Each get() builds a new use case around the DeviceStore that the stored provider yields at that
 * moment.
 */
public final class UpdateHealthDataProviderLastSyncUseCase_Factory implements d_2 {
  private final g_2 deviceStoreProvider;

  private UpdateHealthDataProviderLastSyncUseCase_Factory(
      g_2 deviceStoreProvider) {
    this.deviceStoreProvider = deviceStoreProvider;
  }

  public static UpdateHealthDataProviderLastSyncUseCase_Factory create(
      g_2 deviceStoreProvider) {
    return new UpdateHealthDataProviderLastSyncUseCase_Factory(deviceStoreProvider);
  }

  public static UpdateHealthDataProviderLastSyncUseCase newInstance(DeviceStore deviceStore) {
    return new UpdateHealthDataProviderLastSyncUseCase(deviceStore);
  }

  @Override
  public UpdateHealthDataProviderLastSyncUseCase get() {
    // Throws ClassCastException if the provider yields anything other than a DeviceStore.
    return newInstance((DeviceStore) deviceStoreProvider.get());
  }
}
