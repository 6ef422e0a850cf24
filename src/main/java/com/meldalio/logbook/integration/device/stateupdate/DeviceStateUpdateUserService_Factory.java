/*
 * Builds DeviceStateUpdateUserService from an AppActivationObserver and the two enabled-state
 * observers of this package. get() resolves the three providers in order and passes the cast
 * results to newInstance(), which returns a new service on each call.
 */
package com.meldalio.logbook.integration.device.stateupdate;

import com.meldalio.appobservation.AppActivationObserver;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DeviceStateUpdateUserService_Factory implements Factory {
  private final Provider appActivationObserverProvider;

  /**
   * This provider and the next must yield the two observer types built by the sibling factories in
   * this package, DevicesEnabledStateObserver and CgmsEnabledStateObserver; get() casts to exactly
   * those types.
   */
  private final Provider devicesEnabledStateObserverProvider;

  private final Provider cgmsEnabledStateObserverProvider;

  private DeviceStateUpdateUserService_Factory(
      Provider appActivationObserverProvider,
      Provider devicesEnabledStateObserverProvider,
      Provider cgmsEnabledStateObserverProvider) {
    this.appActivationObserverProvider = appActivationObserverProvider;
    this.devicesEnabledStateObserverProvider = devicesEnabledStateObserverProvider;
    this.cgmsEnabledStateObserverProvider = cgmsEnabledStateObserverProvider;
  }

  @Override
  public DeviceStateUpdateUserService get() {
    // Arguments are evaluated left to right, so if the activation observer provider fails, the two
    // observer providers are never asked.
    return newInstance((AppActivationObserver) appActivationObserverProvider.get(), (DevicesEnabledStateObserver) devicesEnabledStateObserverProvider.get(), (CgmsEnabledStateObserver) cgmsEnabledStateObserverProvider.get());
  }

  public static DeviceStateUpdateUserService_Factory create(
      Provider appActivationObserverProvider,
      Provider devicesEnabledStateObserverProvider,
      Provider cgmsEnabledStateObserverProvider) {
    return new DeviceStateUpdateUserService_Factory(appActivationObserverProvider, devicesEnabledStateObserverProvider, cgmsEnabledStateObserverProvider);
  }

  public static DeviceStateUpdateUserService newInstance(
      AppActivationObserver appActivationObserver,
      DevicesEnabledStateObserver devicesEnabledStateObserver,
      CgmsEnabledStateObserver cgmsEnabledStateObserver) {
    return new DeviceStateUpdateUserService(appActivationObserver, devicesEnabledStateObserver, cgmsEnabledStateObserver);
  }
}
