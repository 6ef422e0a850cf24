package com.meldalio.logbook.integration.device.stateupdate;

import com.meldalio.appobservation.AppActivationObserver;

import zt.d_2;
import zt.g_2;

/**
 * Combines the two enabled-state observers with the app activation observer. They are pulled
 * through providers rather than built here, so whatever binding supplies them decides whether
 * other users share them.
 */
public final class DeviceStateUpdateUserService_Factory implements d_2 {
  private final g_2 appActivationObserverProvider;

  private final g_2 devicesEnabledStateObserverProvider;

  private final g_2 cgmsEnabledStateObserverProvider;

  private DeviceStateUpdateUserService_Factory(
      g_2 appActivationObserverProvider,
      g_2 devicesEnabledStateObserverProvider,
      g_2 cgmsEnabledStateObserverProvider) {
    this.appActivationObserverProvider = appActivationObserverProvider;
    this.devicesEnabledStateObserverProvider = devicesEnabledStateObserverProvider;
    this.cgmsEnabledStateObserverProvider = cgmsEnabledStateObserverProvider;
  }

  @Override
  public DeviceStateUpdateUserService get() {
    // Both observers live in this package, so only AppActivationObserver needs an import.
    // Providers are called in order: activation observer, devices observer, CGM observer.
    return newInstance((AppActivationObserver) appActivationObserverProvider.get(), (DevicesEnabledStateObserver) devicesEnabledStateObserverProvider.get(), (CgmsEnabledStateObserver) cgmsEnabledStateObserverProvider.get());
  }

  public static DeviceStateUpdateUserService_Factory create(
      g_2 appActivationObserverProvider,
      g_2 devicesEnabledStateObserverProvider,
      g_2 cgmsEnabledStateObserverProvider) {
    return new DeviceStateUpdateUserService_Factory(appActivationObserverProvider, devicesEnabledStateObserverProvider, cgmsEnabledStateObserverProvider);
  }

  public static DeviceStateUpdateUserService newInstance(
      AppActivationObserver appActivationObserver,
      DevicesEnabledStateObserver devicesEnabledStateObserver,
      CgmsEnabledStateObserver cgmsEnabledStateObserver) {
    return new DeviceStateUpdateUserService(appActivationObserver, devicesEnabledStateObserver, cgmsEnabledStateObserver);
  }
}
