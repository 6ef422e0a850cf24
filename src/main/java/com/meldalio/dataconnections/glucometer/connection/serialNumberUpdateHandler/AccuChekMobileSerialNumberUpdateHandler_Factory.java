/*
 * Supplies AccuChekMobileSerialNumberUpdateHandler objects through Dagger's Factory interface,
 * each wrapping the DeviceStore taken from the held provider.
 */
package com.meldalio.dataconnections.glucometer.connection.serialNumberUpdateHandler;

import com.meldalio.logbook.common.devicestore.api.DeviceStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccuChekMobileSerialNumberUpdateHandler_Factory implements Factory<AccuChekMobileSerialNumberUpdateHandler> {
  private final Provider<DeviceStore> deviceStoreProvider;

  /**
   * Keeps the provider unread, so the DeviceStore is requested only when get() runs.
   */
  public AccuChekMobileSerialNumberUpdateHandler_Factory(
      Provider<DeviceStore> deviceStoreProvider) {
    this.deviceStoreProvider = deviceStoreProvider;
  }

  public static AccuChekMobileSerialNumberUpdateHandler_Factory create(
      Provider<DeviceStore> deviceStoreProvider) {
    return new AccuChekMobileSerialNumberUpdateHandler_Factory(deviceStoreProvider);
  }

  public static AccuChekMobileSerialNumberUpdateHandler newInstance(DeviceStore deviceStore) {
    return new AccuChekMobileSerialNumberUpdateHandler(deviceStore);
  }

  @Override
  public AccuChekMobileSerialNumberUpdateHandler get() {
    // A new handler is built on every call. Whether successive handlers see the same DeviceStore
    // instance is decided by the provider, not by this factory.
    return newInstance(deviceStoreProvider.get());
  }
}
