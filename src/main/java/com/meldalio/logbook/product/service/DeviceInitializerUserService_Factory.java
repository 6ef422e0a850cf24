/*
 * Builds DeviceInitializerUserService objects for Dagger from one DeviceSyncFeature provider.
 * create stores the provider, and each get() resolves it, casts it and passes it to newInstance,
 * which constructs a new service.
 */
package com.meldalio.logbook.product.service;

import com.meldalio.logbook.common.sync.device.api.DeviceSyncFeature;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DeviceInitializerUserService_Factory implements Factory {
  private final Provider deviceSyncFeatureProvider;

  private DeviceInitializerUserService_Factory(
      Provider deviceSyncFeatureProvider) {
    this.deviceSyncFeatureProvider = deviceSyncFeatureProvider;
  }

  @Override
  public DeviceInitializerUserService get() {
    // A provider that yields something other than a DeviceSyncFeature fails here with a
    // ClassCastException.
    return newInstance((DeviceSyncFeature) deviceSyncFeatureProvider.get());
  }

  public static DeviceInitializerUserService_Factory create(
      Provider deviceSyncFeatureProvider) {
    return new DeviceInitializerUserService_Factory(deviceSyncFeatureProvider);
  }

  public static DeviceInitializerUserService newInstance(DeviceSyncFeature deviceSyncFeature) {
    return new DeviceInitializerUserService(deviceSyncFeature);
  }
}
