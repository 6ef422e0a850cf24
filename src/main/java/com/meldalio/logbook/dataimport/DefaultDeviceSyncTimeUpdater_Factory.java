/*
 * Wraps a single DeviceStore provider: each get() resolves the store and passes it to newInstance,
 * which constructs a DefaultDeviceSyncTimeUpdater, while create is a static alias for the
 * constructor.
 */
package com.meldalio.logbook.dataimport;

import com.meldalio.logbook.common.devicestore.api.DeviceStore;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DefaultDeviceSyncTimeUpdater_Factory implements Factory<DefaultDeviceSyncTimeUpdater> {
  private final Provider<DeviceStore> deviceStoreProvider;

  public DefaultDeviceSyncTimeUpdater_Factory(Provider<DeviceStore> deviceStoreProvider) {
    this.deviceStoreProvider = deviceStoreProvider;
  }

  @Override
  public DefaultDeviceSyncTimeUpdater get() {
    // No updater is reused; a new one is built on every call.
    return newInstance(deviceStoreProvider.get());
  }

  public static DefaultDeviceSyncTimeUpdater_Factory create(
      Provider<DeviceStore> deviceStoreProvider) {
    return new DefaultDeviceSyncTimeUpdater_Factory(deviceStoreProvider);
  }

  public static DefaultDeviceSyncTimeUpdater newInstance(DeviceStore deviceStore) {
    return new DefaultDeviceSyncTimeUpdater(deviceStore);
  }
}
