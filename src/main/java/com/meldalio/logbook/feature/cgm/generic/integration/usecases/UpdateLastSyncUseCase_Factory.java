/*
 * Supplies UpdateLastSyncUseCase objects built around a DeviceStore, which is resolved from a
 * stored provider each time get() runs.
 */
package com.meldalio.logbook.feature.cgm.generic.integration.usecases;

import com.meldalio.logbook.common.devicestore.api.DeviceStore;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UpdateLastSyncUseCase_Factory implements Factory<UpdateLastSyncUseCase> {
  private final Provider<DeviceStore> deviceStoreProvider;

  /**
   * Private; create() is the public route, and it does not touch the provider.
   */
  private UpdateLastSyncUseCase_Factory(Provider<DeviceStore> deviceStoreProvider) {
    this.deviceStoreProvider = deviceStoreProvider;
  }

  @Override
  public UpdateLastSyncUseCase get() {
    return newInstance(deviceStoreProvider.get());
  }

  public static UpdateLastSyncUseCase_Factory create(Provider<DeviceStore> deviceStoreProvider) {
    return new UpdateLastSyncUseCase_Factory(deviceStoreProvider);
  }

  /**
   * Direct path for a DeviceStore already in hand.
   */
  public static UpdateLastSyncUseCase newInstance(DeviceStore deviceStore) {
    return new UpdateLastSyncUseCase(deviceStore);
  }
}
