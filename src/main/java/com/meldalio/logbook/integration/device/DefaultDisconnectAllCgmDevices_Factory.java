/*
 * Supplies DefaultDisconnectAllCgmDevices instances from a device store and CGM ground control.
 * create stores two Providers, and every get() resolves them, casts both values and passes them to
 * newInstance, so each call returns a new object.
 */
package com.meldalio.logbook.integration.device;

import com.meldalio.cgm.product.cgm.CgmGroundControl;
import com.meldalio.logbook.common.devicestore.api.DeviceStore;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * create takes the device store, then ground control. Both are Provider, so the order is not checked at
 * compile time.
 */
public final class DefaultDisconnectAllCgmDevices_Factory implements Factory {
  private final Provider deviceStoreProvider;

  private final Provider cgmGroundControlProvider;

  private DefaultDisconnectAllCgmDevices_Factory(Provider deviceStoreProvider,
      Provider cgmGroundControlProvider) {
    this.deviceStoreProvider = deviceStoreProvider;
    this.cgmGroundControlProvider = cgmGroundControlProvider;
  }

  @Override
  public DefaultDisconnectAllCgmDevices get() {
    // The device store Provider is called first. If it throws, or its value fails the cast, ground
    // control is never resolved.
    return newInstance((DeviceStore) deviceStoreProvider.get(), (CgmGroundControl) cgmGroundControlProvider.get());
  }

  public static DefaultDisconnectAllCgmDevices_Factory create(
      Provider deviceStoreProvider,
      Provider cgmGroundControlProvider) {
    return new DefaultDisconnectAllCgmDevices_Factory(deviceStoreProvider, cgmGroundControlProvider);
  }

  public static DefaultDisconnectAllCgmDevices newInstance(DeviceStore deviceStore,
      CgmGroundControl cgmGroundControl) {
    // Direct construction for callers that already hold both dependencies.
    return new DefaultDisconnectAllCgmDevices(deviceStore, cgmGroundControl);
  }
}
