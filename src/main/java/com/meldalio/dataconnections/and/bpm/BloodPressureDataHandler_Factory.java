/*
 * Supplies BloodPressureDataHandler objects through Dagger's Factory interface, each built around
 * the DeviceStore taken from the held provider.
 */
package com.meldalio.dataconnections.and.bpm;

import com.meldalio.logbook.common.devicestore.api.DeviceStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BloodPressureDataHandler_Factory implements Factory<BloodPressureDataHandler> {
  private final Provider<DeviceStore> deviceStoreProvider;

  public BloodPressureDataHandler_Factory(Provider<DeviceStore> deviceStoreProvider) {
    this.deviceStoreProvider = deviceStoreProvider;
  }

  public static BloodPressureDataHandler_Factory create(Provider<DeviceStore> deviceStoreProvider) {
    return new BloodPressureDataHandler_Factory(deviceStoreProvider);
  }

  public static BloodPressureDataHandler newInstance(DeviceStore deviceStore) {
    return new BloodPressureDataHandler(deviceStore);
  }

  @Override
  public BloodPressureDataHandler get() {
    // The provider is read on every call and a new handler is constructed each time. Whether
    // handlers share one DeviceStore depends on that provider.
    return newInstance(deviceStoreProvider.get());
  }
}
