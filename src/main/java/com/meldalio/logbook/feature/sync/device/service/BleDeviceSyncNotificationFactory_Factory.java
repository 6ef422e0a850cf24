/*
 * Builds BleDeviceSyncNotificationFactory objects from a single ResourceProvider provider; get()
 * reads the provider, casts its value and passes it to newInstance, so each call creates a new
 * notification factory.
 */
package com.meldalio.logbook.feature.sync.device.service;

import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BleDeviceSyncNotificationFactory_Factory implements Factory {
  private final Provider resourceProvider;

  private BleDeviceSyncNotificationFactory_Factory(Provider resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  @Override
  public BleDeviceSyncNotificationFactory get() {
    // A provider bound to another type fails here with ClassCastException.
    return newInstance((ResourceProvider) resourceProvider.get());
  }

  public static BleDeviceSyncNotificationFactory_Factory create(
      Provider resourceProvider) {
    return new BleDeviceSyncNotificationFactory_Factory(resourceProvider);
  }

  public static BleDeviceSyncNotificationFactory newInstance(ResourceProvider resourceProvider) {
    return new BleDeviceSyncNotificationFactory(resourceProvider);
  }
}
