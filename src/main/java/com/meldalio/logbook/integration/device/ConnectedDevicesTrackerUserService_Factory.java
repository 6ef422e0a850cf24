/*
 * Supplies ConnectedDevicesTrackerUserService instances built from an app activation observer and
 * a device store. create holds two Providers, and get() resolves both and passes them to
 * newInstance. Nothing is cached, so each get() builds a new service.
 */
package com.meldalio.logbook.integration.device;

import com.meldalio.appobservation.AppActivationObserver;
import com.meldalio.logbook.common.devicestore.api.DeviceStore;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * create takes the activation observer first and the device store second. Both are Provider, so a swap
 * compiles and throws ClassCastException at get().
 */
public final class ConnectedDevicesTrackerUserService_Factory implements Factory {
  private final Provider appActivationObserverProvider;

  private final Provider deviceStoreProvider;

  private ConnectedDevicesTrackerUserService_Factory(
      Provider appActivationObserverProvider,
      Provider deviceStoreProvider) {
    this.appActivationObserverProvider = appActivationObserverProvider;
    this.deviceStoreProvider = deviceStoreProvider;
  }

  @Override
  public ConnectedDevicesTrackerUserService get() {
    // The observer Provider is called before the device store Provider; if it throws, the store is
    // never resolved.
    return newInstance((AppActivationObserver) appActivationObserverProvider.get(),
        (DeviceStore) deviceStoreProvider.get());
  }

  public static ConnectedDevicesTrackerUserService_Factory create(
      Provider appActivationObserverProvider,
      Provider deviceStoreProvider) {
    return new ConnectedDevicesTrackerUserService_Factory(appActivationObserverProvider, deviceStoreProvider);
  }

  public static ConnectedDevicesTrackerUserService newInstance(
      AppActivationObserver appActivationObserver, DeviceStore deviceStore) {
    // Lets callers that already hold both objects build the service without Providers.
    return new ConnectedDevicesTrackerUserService(appActivationObserver, deviceStore);
  }
}
