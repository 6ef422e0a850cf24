/*
 * Builds GlucometerDebugTestSection instances for Dagger. Each get() call takes a DeviceStore from
 * the held provider and passes it to the constructor. The constructor is private, so create() is
 * the only way to obtain a factory.
 */
package com.meldalio.logbook.feature.testsection.glucometer;

import com.meldalio.logbook.common.devicestore.api.DeviceStore;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GlucometerDebugTestSection_Factory implements Factory<GlucometerDebugTestSection> {
  private final Provider<DeviceStore> deviceStoreProvider;

  private GlucometerDebugTestSection_Factory(Provider<DeviceStore> deviceStoreProvider) {
    this.deviceStoreProvider = deviceStoreProvider;
  }

  @Override
  public GlucometerDebugTestSection get() {
    return newInstance(deviceStoreProvider.get());
  }

  public static GlucometerDebugTestSection_Factory create(
      Provider<DeviceStore> deviceStoreProvider) {
    return new GlucometerDebugTestSection_Factory(deviceStoreProvider);
  }

  /**
   * Skips the provider, so a caller that already holds a DeviceStore can build a section directly.
   */
  public static GlucometerDebugTestSection newInstance(DeviceStore deviceStore) {
    return new GlucometerDebugTestSection(deviceStore);
  }
}
