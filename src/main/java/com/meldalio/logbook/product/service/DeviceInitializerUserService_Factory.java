package com.meldalio.logbook.product.service;

import com.meldalio.logbook.common.sync.device.api.DeviceSyncFeature;

import zt.d_2;
import zt.g_2;

/**
 * Supplies DeviceInitializerUserService with its single DeviceSyncFeature dependency.
 */
public final class DeviceInitializerUserService_Factory implements d_2 {
  private final g_2 deviceSyncFeatureProvider;

  private DeviceInitializerUserService_Factory(
      g_2 deviceSyncFeatureProvider) {
    this.deviceSyncFeatureProvider = deviceSyncFeatureProvider;
  }

  @Override
  public DeviceInitializerUserService get() {
    // Each call builds a new service from whatever the source returns at that moment. A wrong type
    // throws ClassCastException here.
    return newInstance((DeviceSyncFeature) deviceSyncFeatureProvider.get());
  }

  public static DeviceInitializerUserService_Factory create(
      g_2 deviceSyncFeatureProvider) {
    return new DeviceInitializerUserService_Factory(deviceSyncFeatureProvider);
  }

  public static DeviceInitializerUserService newInstance(DeviceSyncFeature deviceSyncFeature) {
    return new DeviceInitializerUserService(deviceSyncFeature);
  }
}
