/*
 * Builds DeviceStateUpdateContainer objects for Dagger from four providers: an app activation
 * observer, the device-level enabled-state observer, the pump-level enabled-state observer and an
 * IO coroutine scope. The providers are kept as given and resolved together in get(), which
 * forwards the four values to newInstance(). create() is a static shorthand for the constructor.
 */
package com.meldalio.logbook.integration.devicestore.stateupdate;

import com.meldalio.async.coroutine.IoCoroutineScope;
import com.meldalio.logbook.common.appactivationobserver.AppActivationObserver;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeviceStateUpdateContainer_Factory implements Factory<DeviceStateUpdateContainer> {
  private final Provider<AppActivationObserver> appActivationObserverProvider;

  private final Provider<DevicesEnabledStateObserver> devicesEnabledStateObserverProvider;

  private final Provider<PumpsEnabledStateObserver> pumpsEnabledStateObserverProvider;

  /**
   * Same scope type that the device and pump observer factories in this package also take.
   */
  private final Provider<IoCoroutineScope> ioCoroutineScopeProvider;

  public DeviceStateUpdateContainer_Factory(
      Provider<AppActivationObserver> appActivationObserverProvider,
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
    // Resolves the activation observer first, then the device and pump observers, then the scope.
    // An exception from any provider propagates, and no container is built.
    return newInstance(appActivationObserverProvider.get(), devicesEnabledStateObserverProvider.get(), pumpsEnabledStateObserverProvider.get(), ioCoroutineScopeProvider.get());
  }

  public static DeviceStateUpdateContainer_Factory create(
      Provider<AppActivationObserver> appActivationObserverProvider,
      Provider<DevicesEnabledStateObserver> devicesEnabledStateObserverProvider,
      Provider<PumpsEnabledStateObserver> pumpsEnabledStateObserverProvider,
      Provider<IoCoroutineScope> ioCoroutineScopeProvider) {
    return new DeviceStateUpdateContainer_Factory(appActivationObserverProvider, devicesEnabledStateObserverProvider, pumpsEnabledStateObserverProvider, ioCoroutineScopeProvider);
  }

  /**
   * Passes the arguments to the container constructor unchanged, in the same order as the
   * parameters.
   */
  public static DeviceStateUpdateContainer newInstance(AppActivationObserver appActivationObserver,
      DevicesEnabledStateObserver devicesEnabledStateObserver,
      PumpsEnabledStateObserver pumpsEnabledStateObserver, IoCoroutineScope ioCoroutineScope) {
    return new DeviceStateUpdateContainer(appActivationObserver, devicesEnabledStateObserver, pumpsEnabledStateObserver, ioCoroutineScope);
  }
}
