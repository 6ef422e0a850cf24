/*
 * Supplies VerifySerialNumberControllerAction objects for Dagger, each built around a DeviceStore
 * that is taken from the stored provider when get is called, not when the factory is created.
 */
package com.meldalio.logbook.feature.glucometer.generic.dataconnection.controlleractions;

import com.meldalio.logbook.common.devicestore.api.DeviceStore;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class VerifySerialNumberControllerAction_Factory implements Factory<VerifySerialNumberControllerAction> {
  private final Provider<DeviceStore> deviceStoreProvider;

  private VerifySerialNumberControllerAction_Factory(Provider<DeviceStore> deviceStoreProvider) {
    this.deviceStoreProvider = deviceStoreProvider;
  }

  public static VerifySerialNumberControllerAction_Factory create(
      Provider<DeviceStore> deviceStoreProvider) {
    return new VerifySerialNumberControllerAction_Factory(deviceStoreProvider);
  }

  public static VerifySerialNumberControllerAction newInstance(DeviceStore deviceStore) {
    return new VerifySerialNumberControllerAction(deviceStore);
  }

  @Override
  public VerifySerialNumberControllerAction get() {
    // A new action is constructed on every call; whether it shares a DeviceStore with earlier
    // actions depends only on how the provider is bound.
    return newInstance(deviceStoreProvider.get());
  }
}
