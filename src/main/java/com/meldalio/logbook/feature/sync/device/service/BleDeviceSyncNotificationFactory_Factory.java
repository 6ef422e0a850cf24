package com.meldalio.logbook.feature.sync.device.service;

import com.meldalio.resources.tools.ResourceProvider;

import zt.d_2;
import zt.g_2;

/**
 * Single provider for the resource provider. Each get() builds a new
 * BleDeviceSyncNotificationFactory.
 */
public final class BleDeviceSyncNotificationFactory_Factory implements d_2 {
  private final g_2 resourceProvider;

  private BleDeviceSyncNotificationFactory_Factory(g_2 resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  @Override
  public BleDeviceSyncNotificationFactory get() {
    return newInstance((ResourceProvider) resourceProvider.get());
  }

  public static BleDeviceSyncNotificationFactory_Factory create(
      g_2 resourceProvider) {
    return new BleDeviceSyncNotificationFactory_Factory(resourceProvider);
  }

  public static BleDeviceSyncNotificationFactory newInstance(ResourceProvider resourceProvider) {
    return new BleDeviceSyncNotificationFactory(resourceProvider);
  }
}
