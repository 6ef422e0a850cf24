package com.meldalio.logbook.integration.device;

import com.meldalio.cgm.product.cgm.CgmGroundControl;
import com.meldalio.logbook.common.devicestore.api.DeviceStore;

import zt.d_2;
import zt.g_2;

/**
 * create takes the device store, then ground control. Both are g_2, so the order is not checked at
 * compile time.
 */
public final class DefaultDisconnectAllCgmDevices_Factory implements d_2 {
  private final g_2 deviceStoreProvider;

  private final g_2 cgmGroundControlProvider;

  private DefaultDisconnectAllCgmDevices_Factory(g_2 deviceStoreProvider,
      g_2 cgmGroundControlProvider) {
    this.deviceStoreProvider = deviceStoreProvider;
    this.cgmGroundControlProvider = cgmGroundControlProvider;
  }

  @Override
  public DefaultDisconnectAllCgmDevices get() {
    // A DeviceStore and a CgmGroundControl are fetched on each call, and a new
    // DefaultDisconnectAllCgmDevices is built around them.
    return newInstance((DeviceStore) deviceStoreProvider.get(), (CgmGroundControl) cgmGroundControlProvider.get());
  }

  public static DefaultDisconnectAllCgmDevices_Factory create(
      g_2 deviceStoreProvider,
      g_2 cgmGroundControlProvider) {
    return new DefaultDisconnectAllCgmDevices_Factory(deviceStoreProvider, cgmGroundControlProvider);
  }

  public static DefaultDisconnectAllCgmDevices newInstance(DeviceStore deviceStore,
      CgmGroundControl cgmGroundControl) {
    return new DefaultDisconnectAllCgmDevices(deviceStore, cgmGroundControl);
  }
}
