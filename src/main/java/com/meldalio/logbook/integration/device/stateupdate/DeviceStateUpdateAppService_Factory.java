package com.meldalio.logbook.integration.device.stateupdate;

import Ic.a_2;

import com.meldalio.appobservation.AppActivationObserver;

import xc.d_2;

/**
 * Supplies DeviceStateUpdateAppService from four providers of the same type a_2, so only position
 * matches each one to its parameter.
 */
public final class DeviceStateUpdateAppService_Factory implements d_2 {
  private final a_2 appActivationObserverProvider;

  private final a_2 devicesEnabledStateObserverProvider;

  private final a_2 pumpsEnabledStateObserverProvider;

  private final a_2 cgmsEnabledStateObserverProvider;

  public DeviceStateUpdateAppService_Factory(a_2 appActivationObserverProvider,
      a_2 devicesEnabledStateObserverProvider,
      a_2 pumpsEnabledStateObserverProvider,
      a_2 cgmsEnabledStateObserverProvider) {
    this.appActivationObserverProvider = appActivationObserverProvider;
    this.devicesEnabledStateObserverProvider = devicesEnabledStateObserverProvider;
    this.pumpsEnabledStateObserverProvider = pumpsEnabledStateObserverProvider;
    this.cgmsEnabledStateObserverProvider = cgmsEnabledStateObserverProvider;
  }

  /**
   * Resolves all four providers on every call and returns a new service. A provider bound to the
   * wrong type fails at the cast with a ClassCastException.
   */
  @Override
  public DeviceStateUpdateAppService get() {
    return newInstance((AppActivationObserver) appActivationObserverProvider.get(), (DevicesEnabledStateObserver) devicesEnabledStateObserverProvider.get(), (PumpsEnabledStateObserver) pumpsEnabledStateObserverProvider.get(), (CgmsEnabledStateObserver) cgmsEnabledStateObserverProvider.get());
  }

  /**
   * Static entry point. Keep the argument order identical to the constructor, since swapped
   * providers still compile.
   */
  public static DeviceStateUpdateAppService_Factory create(
      a_2 appActivationObserverProvider,
      a_2 devicesEnabledStateObserverProvider,
      a_2 pumpsEnabledStateObserverProvider,
      a_2 cgmsEnabledStateObserverProvider) {
    return new DeviceStateUpdateAppService_Factory(appActivationObserverProvider, devicesEnabledStateObserverProvider, pumpsEnabledStateObserverProvider, cgmsEnabledStateObserverProvider);
  }

  public static DeviceStateUpdateAppService newInstance(
      AppActivationObserver appActivationObserver,
      DevicesEnabledStateObserver devicesEnabledStateObserver,
      PumpsEnabledStateObserver pumpsEnabledStateObserver,
      CgmsEnabledStateObserver cgmsEnabledStateObserver) {
    return new DeviceStateUpdateAppService(appActivationObserver, devicesEnabledStateObserver, pumpsEnabledStateObserver, cgmsEnabledStateObserver);
  }
}
