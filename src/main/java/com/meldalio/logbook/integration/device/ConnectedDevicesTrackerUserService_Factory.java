package com.meldalio.logbook.integration.device;

import com.meldalio.appobservation.AppActivationObserver;
import com.meldalio.logbook.common.devicestore.api.DeviceStore;

import zt.d_2;
import zt.g_2;

/**
 * create takes the activation observer first and the device store second. Both are g_2, so a swap
 * compiles and throws ClassCastException at get().
 */
public final class ConnectedDevicesTrackerUserService_Factory implements d_2 {
  private final g_2 appActivationObserverProvider;

  private final g_2 deviceStoreProvider;

  private ConnectedDevicesTrackerUserService_Factory(
      g_2 appActivationObserverProvider,
      g_2 deviceStoreProvider) {
    this.appActivationObserverProvider = appActivationObserverProvider;
    this.deviceStoreProvider = deviceStoreProvider;
  }

  @Override
  public ConnectedDevicesTrackerUserService get() {
    // Each call builds a separate service from freshly fetched dependencies.
    return newInstance((AppActivationObserver) appActivationObserverProvider.get(),
        (DeviceStore) deviceStoreProvider.get());
  }

  public static ConnectedDevicesTrackerUserService_Factory create(
      g_2 appActivationObserverProvider,
      g_2 deviceStoreProvider) {
    return new ConnectedDevicesTrackerUserService_Factory(appActivationObserverProvider, deviceStoreProvider);
  }

  public static ConnectedDevicesTrackerUserService newInstance(
      AppActivationObserver appActivationObserver, DeviceStore deviceStore) {
    return new ConnectedDevicesTrackerUserService(appActivationObserver, deviceStore);
  }
}
