/*
 * Supplies WeightScaleDataHandler objects through Dagger's Factory interface, each built around
 * the DeviceStore taken from the held provider.
 */
package com.meldalio.dataconnections.and.weightscale;

import com.meldalio.logbook.common.devicestore.api.DeviceStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WeightScaleDataHandler_Factory implements Factory<WeightScaleDataHandler> {
  private final Provider<DeviceStore> deviceStoreProvider;

  public WeightScaleDataHandler_Factory(Provider<DeviceStore> deviceStoreProvider) {
    this.deviceStoreProvider = deviceStoreProvider;
  }

  public static WeightScaleDataHandler_Factory create(Provider<DeviceStore> deviceStoreProvider) {
    return new WeightScaleDataHandler_Factory(deviceStoreProvider);
  }

  public static WeightScaleDataHandler newInstance(DeviceStore deviceStore) {
    return new WeightScaleDataHandler(deviceStore);
  }

  @Override
  public WeightScaleDataHandler get() {
    // The provider is read on every call and a new handler is built each time. Whether handlers
    // share a DeviceStore is up to that provider.
    return newInstance(deviceStoreProvider.get());
  }
}
