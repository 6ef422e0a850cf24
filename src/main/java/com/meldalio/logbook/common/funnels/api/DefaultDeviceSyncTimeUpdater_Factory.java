package com.meldalio.logbook.common.funnels.api;

import com.meldalio.logbook.common.devicestore.api.DeviceStore;

import zt.d_2;
import zt.g_2;

public final class DefaultDeviceSyncTimeUpdater_Factory implements d_2 {
  private final g_2 deviceStoreProvider;

  private DefaultDeviceSyncTimeUpdater_Factory(g_2 deviceStoreProvider) {
    this.deviceStoreProvider = deviceStoreProvider;
  }

  public static DefaultDeviceSyncTimeUpdater_Factory create(
      g_2 deviceStoreProvider) {
    return new DefaultDeviceSyncTimeUpdater_Factory(deviceStoreProvider);
  }

  public static DefaultDeviceSyncTimeUpdater newInstance(DeviceStore deviceStore) {
    return new DefaultDeviceSyncTimeUpdater(deviceStore);
  }

  @Override
  public DefaultDeviceSyncTimeUpdater get() {
    return newInstance((DeviceStore) deviceStoreProvider.get());
  }
}
