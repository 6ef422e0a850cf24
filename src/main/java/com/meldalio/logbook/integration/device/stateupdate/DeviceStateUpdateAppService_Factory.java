/*
 * Builds DeviceStateUpdateAppService from an app activation observer and three enabled-state
 * observers for devices, pumps and CGMs. The providers are kept from construction and read only in
 * get, which casts each value and hands all four, in a fixed order, to newInstance and so to the
 * service constructor.
 */
package com.meldalio.logbook.integration.device.stateupdate;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.meldalio.appobservation.AppActivationObserver;

/**
 * Supplies DeviceStateUpdateAppService from four providers of the same type Provider, so only position
 * matches each one to its parameter.
 */
public final class DeviceStateUpdateAppService_Factory implements Factory {
  /**
   * Read again on each get call; the factory caches no service, so each call yields a new one.
   */
  private final Provider appActivationObserverProvider;

  private final Provider devicesEnabledStateObserverProvider;

  private final Provider pumpsEnabledStateObserverProvider;

  private final Provider cgmsEnabledStateObserverProvider;

  public DeviceStateUpdateAppService_Factory(Provider appActivationObserverProvider,
      Provider devicesEnabledStateObserverProvider,
      Provider pumpsEnabledStateObserverProvider,
      Provider cgmsEnabledStateObserverProvider) {
    this.appActivationObserverProvider = appActivationObserverProvider;
    this.devicesEnabledStateObserverProvider = devicesEnabledStateObserverProvider;
    this.pumpsEnabledStateObserverProvider = pumpsEnabledStateObserverProvider;
    this.cgmsEnabledStateObserverProvider = cgmsEnabledStateObserverProvider;
  }

  /**
   * A provider that returns an object of another type makes its cast throw ClassCastException
   * here, before newInstance runs.
   */
  @Override
  public DeviceStateUpdateAppService get() {
    return newInstance((AppActivationObserver) appActivationObserverProvider.get(), (DevicesEnabledStateObserver) devicesEnabledStateObserverProvider.get(), (PumpsEnabledStateObserver) pumpsEnabledStateObserverProvider.get(), (CgmsEnabledStateObserver) cgmsEnabledStateObserverProvider.get());
  }

  /**
   * Forwards unchanged to the constructor.
   */
  public static DeviceStateUpdateAppService_Factory create(
      Provider appActivationObserverProvider,
      Provider devicesEnabledStateObserverProvider,
      Provider pumpsEnabledStateObserverProvider,
      Provider cgmsEnabledStateObserverProvider) {
    return new DeviceStateUpdateAppService_Factory(appActivationObserverProvider, devicesEnabledStateObserverProvider, pumpsEnabledStateObserverProvider, cgmsEnabledStateObserverProvider);
  }

  /**
   * Usable without any provider, by callers that already hold the four observers.
   */
  public static DeviceStateUpdateAppService newInstance(
      AppActivationObserver appActivationObserver,
      DevicesEnabledStateObserver devicesEnabledStateObserver,
      PumpsEnabledStateObserver pumpsEnabledStateObserver,
      CgmsEnabledStateObserver cgmsEnabledStateObserver) {
    return new DeviceStateUpdateAppService(appActivationObserver, devicesEnabledStateObserver, pumpsEnabledStateObserver, cgmsEnabledStateObserver);
  }
}
