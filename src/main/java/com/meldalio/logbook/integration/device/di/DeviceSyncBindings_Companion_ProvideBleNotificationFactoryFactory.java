/*
 * Supplies a BleDeviceSyncNotificationFactory by passing a ResourceProvider, resolved on each
 * get() call, to DeviceSyncBindings.Companion.provideBleNotificationFactory; no module instance is
 * held.
 */
package com.meldalio.logbook.integration.device.di;

import com.meldalio.logbook.feature.sync.device.service.BleDeviceSyncNotificationFactory;
import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DeviceSyncBindings_Companion_ProvideBleNotificationFactoryFactory implements Factory<BleDeviceSyncNotificationFactory> {
  /**
   * Although its name suggests the resources themselves, this is a Provider of ResourceProvider;
   * get() on it yields the ResourceProvider object.
   */
  private final Provider<ResourceProvider> resourceProvider;

  public DeviceSyncBindings_Companion_ProvideBleNotificationFactoryFactory(
      Provider<ResourceProvider> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  @Override
  public BleDeviceSyncNotificationFactory get() {
    return provideBleNotificationFactory(resourceProvider.get());
  }

  public static DeviceSyncBindings_Companion_ProvideBleNotificationFactoryFactory create(
      Provider<ResourceProvider> resourceProvider) {
    return new DeviceSyncBindings_Companion_ProvideBleNotificationFactoryFactory(resourceProvider);
  }

  public static BleDeviceSyncNotificationFactory provideBleNotificationFactory(
      ResourceProvider resourceProvider) {
    // A null return from the companion function throws NullPointerException instead of reaching
    // the caller.
    return Preconditions.checkNotNullFromProvides(DeviceSyncBindings.Companion.provideBleNotificationFactory(resourceProvider));
  }
}
