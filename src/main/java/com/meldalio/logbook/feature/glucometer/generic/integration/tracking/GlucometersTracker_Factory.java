/*
 * Builds GlucometersTracker objects for Dagger's dependency graph. The factory holds three
 * providers, and each get call pulls a value from every provider and passes them to the tracker's
 * constructor. create wraps existing providers in a factory, while newInstance builds a tracker
 * straight from ready values.
 */
package com.meldalio.logbook.feature.glucometer.generic.integration.tracking;

import com.meldalio.async.coroutine.IoCoroutineScope;
import com.meldalio.logbook.common.applifecycleobserver.AppActivationObserver;
import com.meldalio.logbook.common.devicestore.api.DeviceStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GlucometersTracker_Factory implements Factory<GlucometersTracker> {
  private final Provider<AppActivationObserver> appActivationObserverProvider;

  private final Provider<DeviceStore> deviceStoreProvider;

  private final Provider<IoCoroutineScope> ioCoroutineScopeProvider;

  public GlucometersTracker_Factory(Provider<AppActivationObserver> appActivationObserverProvider,
      Provider<DeviceStore> deviceStoreProvider,
      Provider<IoCoroutineScope> ioCoroutineScopeProvider) {
    this.appActivationObserverProvider = appActivationObserverProvider;
    this.deviceStoreProvider = deviceStoreProvider;
    this.ioCoroutineScopeProvider = ioCoroutineScopeProvider;
  }

  @Override
  public GlucometersTracker get() {
    // Providers are resolved on every call rather than once at construction, so whether the values
    // are shared or fresh is up to each provider.
    return newInstance(appActivationObserverProvider.get(), deviceStoreProvider.get(), ioCoroutineScopeProvider.get());
  }

  public static GlucometersTracker_Factory create(
      Provider<AppActivationObserver> appActivationObserverProvider,
      Provider<DeviceStore> deviceStoreProvider,
      Provider<IoCoroutineScope> ioCoroutineScopeProvider) {
    // No provider is called here; values are fetched only later, in get.
    return new GlucometersTracker_Factory(appActivationObserverProvider, deviceStoreProvider, ioCoroutineScopeProvider);
  }

  /**
   * Arguments keep the tracker constructor's order: activation observer, device store, then IO
   * coroutine scope.
   */
  public static GlucometersTracker newInstance(AppActivationObserver appActivationObserver,
      DeviceStore deviceStore, IoCoroutineScope ioCoroutineScope) {
    return new GlucometersTracker(appActivationObserver, deviceStore, ioCoroutineScope);
  }
}
