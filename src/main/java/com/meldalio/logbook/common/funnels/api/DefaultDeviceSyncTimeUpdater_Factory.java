/*
 * Supplies DefaultDeviceSyncTimeUpdater objects for Dagger, each built around the DeviceStore
 * taken from the held provider.
 */
package com.meldalio.logbook.common.funnels.api;

import com.meldalio.logbook.common.devicestore.api.DeviceStore;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DefaultDeviceSyncTimeUpdater_Factory implements Factory {
  private final Provider deviceStoreProvider;

  private DefaultDeviceSyncTimeUpdater_Factory(Provider deviceStoreProvider) {
    this.deviceStoreProvider = deviceStoreProvider;
  }

  public static DefaultDeviceSyncTimeUpdater_Factory create(
      Provider deviceStoreProvider) {
    return new DefaultDeviceSyncTimeUpdater_Factory(deviceStoreProvider);
  }

  public static DefaultDeviceSyncTimeUpdater newInstance(DeviceStore deviceStore) {
    return new DefaultDeviceSyncTimeUpdater(deviceStore);
  }

  @Override
  public DefaultDeviceSyncTimeUpdater get() {
    // Asks the provider for a DeviceStore on every call, so each get yields a separate updater;
    // the cast fails if the provider returns another type.
    return newInstance((DeviceStore) deviceStoreProvider.get());
  }
}
