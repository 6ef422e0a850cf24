/*
 * Produces DeviceStateUpdateContainer instances for Dagger by combining an app activation
 * observer, two enabled-state observers and an IO coroutine scope. The constructor keeps the four
 * providers, and get() resolves all of them and forwards the values to newInstance, which invokes
 * the container's constructor. Every get() builds a fresh container, so whether the observers
 * passed in are shared depends on how their providers are bound.
 */
package com.meldalio.logbook.integration.device.stateupdate;

import com.meldalio.async.coroutine.IoCoroutineScope;
import com.meldalio.logbook.common.applifecycleobserver.AppActivationObserver;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeviceStateUpdateContainer_Factory implements Factory<DeviceStateUpdateContainer> {
  /**
   * The providers are read only inside get(). They are never replaced after construction, because
   * every field is final.
   */
  private final Provider<AppActivationObserver> appActivationObserverProvider;

  private final Provider<DevicesEnabledStateObserver> devicesEnabledStateObserverProvider;

  private final Provider<PumpsEnabledStateObserver> pumpsEnabledStateObserverProvider;

  private final Provider<IoCoroutineScope> ioCoroutineScopeProvider;

  public DeviceStateUpdateContainer_Factory(Provider<AppActivationObserver> appActivationObserverProvider,
      Provider<DevicesEnabledStateObserver> devicesEnabledStateObserverProvider,
      Provider<PumpsEnabledStateObserver> pumpsEnabledStateObserverProvider,
      Provider<IoCoroutineScope> ioCoroutineScopeProvider) {
    this.appActivationObserverProvider = appActivationObserverProvider;
    this.devicesEnabledStateObserverProvider = devicesEnabledStateObserverProvider;
    this.pumpsEnabledStateObserverProvider = pumpsEnabledStateObserverProvider;
    this.ioCoroutineScopeProvider = ioCoroutineScopeProvider;
  }

  @Override
  public DeviceStateUpdateContainer get() {
    // The arguments follow the container constructor's order: activation observer, device
    // observer, pump observer, then scope. If a provider throws, nothing is constructed.
    return newInstance(appActivationObserverProvider.get(), devicesEnabledStateObserverProvider.get(), pumpsEnabledStateObserverProvider.get(), ioCoroutineScopeProvider.get());
  }

  public static DeviceStateUpdateContainer_Factory create(
      javax.inject.Provider<AppActivationObserver> appActivationObserverProvider,
      javax.inject.Provider<DevicesEnabledStateObserver> devicesEnabledStateObserverProvider,
      javax.inject.Provider<PumpsEnabledStateObserver> pumpsEnabledStateObserverProvider,
      javax.inject.Provider<IoCoroutineScope> ioCoroutineScopeProvider) {
    // The create method mirrors the constructor one to one. It exists so callers can obtain the
    // factory without using new.
    return new DeviceStateUpdateContainer_Factory(appActivationObserverProvider, devicesEnabledStateObserverProvider, pumpsEnabledStateObserverProvider, ioCoroutineScopeProvider);
  }

  public static DeviceStateUpdateContainer newInstance(AppActivationObserver appActivationObserver,
      DevicesEnabledStateObserver devicesEnabledStateObserver,
      PumpsEnabledStateObserver pumpsEnabledStateObserver, IoCoroutineScope ioCoroutineScope) {
    // get() uses this construction path, and it works equally with values that did not come from
    // providers.
    return new DeviceStateUpdateContainer(appActivationObserver, devicesEnabledStateObserver, pumpsEnabledStateObserver, ioCoroutineScope);
  }
}
