/*
 * Supplies GenericGlucometerSerialNumberUpdateHandler objects through Dagger's Factory interface,
 * each wrapping the DeviceStore taken from the held provider.
 */
package com.meldalio.dataconnections.glucometer.connection.serialNumberUpdateHandler;

import com.meldalio.logbook.common.devicestore.api.DeviceStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GenericGlucometerSerialNumberUpdateHandler_Factory implements Factory<GenericGlucometerSerialNumberUpdateHandler> {
  private final Provider<DeviceStore> deviceStoreProvider;

  /**
   * Only stores the provider, so no DeviceStore is requested until get() is called.
   */
  public GenericGlucometerSerialNumberUpdateHandler_Factory(
      Provider<DeviceStore> deviceStoreProvider) {
    this.deviceStoreProvider = deviceStoreProvider;
  }

  public static GenericGlucometerSerialNumberUpdateHandler_Factory create(
      Provider<DeviceStore> deviceStoreProvider) {
    return new GenericGlucometerSerialNumberUpdateHandler_Factory(deviceStoreProvider);
  }

  public static GenericGlucometerSerialNumberUpdateHandler newInstance(DeviceStore deviceStore) {
    return new GenericGlucometerSerialNumberUpdateHandler(deviceStore);
  }

  @Override
  public GenericGlucometerSerialNumberUpdateHandler get() {
    // Every call reads the provider again and constructs a new handler. Sharing of the DeviceStore
    // between handlers depends entirely on what the provider returns.
    return newInstance(deviceStoreProvider.get());
  }
}
