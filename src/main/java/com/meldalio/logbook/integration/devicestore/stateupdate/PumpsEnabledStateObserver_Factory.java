/*
 * Builds PumpsEnabledStateObserver objects for Dagger from providers of the device store, pump
 * control usage and an IO coroutine scope. It follows the same shape as the device-level observer
 * factory, with PumpControlUsage in place of EnabledFeatureStore. get() resolves the three
 * providers and forwards them to newInstance().
 */
package com.meldalio.logbook.integration.devicestore.stateupdate;

import com.meldalio.async.coroutine.IoCoroutineScope;
import com.meldalio.logbook.common.devicestore.api.DeviceStore;
import com.meldalio.logbook.common.pump.api.PumpControlUsage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PumpsEnabledStateObserver_Factory implements Factory<PumpsEnabledStateObserver> {
  private final Provider<DeviceStore> deviceStoreProvider;

  private final Provider<PumpControlUsage> pumpControlUsageProvider;

  private final Provider<IoCoroutineScope> ioCoroutineScopeProvider;

  public PumpsEnabledStateObserver_Factory(Provider<DeviceStore> deviceStoreProvider,
      Provider<PumpControlUsage> pumpControlUsageProvider,
      Provider<IoCoroutineScope> ioCoroutineScopeProvider) {
    this.deviceStoreProvider = deviceStoreProvider;
    this.pumpControlUsageProvider = pumpControlUsageProvider;
    this.ioCoroutineScopeProvider = ioCoroutineScopeProvider;
  }

  @Override
  public PumpsEnabledStateObserver get() {
    // Every call resolves all three providers and builds a new observer, because the factory holds
    // no instance of its own.
    return newInstance(deviceStoreProvider.get(), pumpControlUsageProvider.get(), ioCoroutineScopeProvider.get());
  }

  public static PumpsEnabledStateObserver_Factory create(
      Provider<DeviceStore> deviceStoreProvider,
      Provider<PumpControlUsage> pumpControlUsageProvider,
      Provider<IoCoroutineScope> ioCoroutineScopeProvider) {
    return new PumpsEnabledStateObserver_Factory(deviceStoreProvider, pumpControlUsageProvider, ioCoroutineScopeProvider);
  }

  /**
   * Takes dependencies that are already resolved and calls the observer constructor with them
   * unchanged.
   */
  public static PumpsEnabledStateObserver newInstance(DeviceStore deviceStore,
      PumpControlUsage pumpControlUsage, IoCoroutineScope ioCoroutineScope) {
    return new PumpsEnabledStateObserver(deviceStore, pumpControlUsage, ioCoroutineScope);
  }
}
