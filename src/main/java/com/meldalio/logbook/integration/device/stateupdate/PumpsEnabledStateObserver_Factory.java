/*
 * Builds PumpsEnabledStateObserver objects for Dagger from a device store, a pump control usage
 * and an IO coroutine scope. create stores the three providers once. Each get() reads one value
 * from each provider and forwards them through newInstance to the constructor, so every call
 * yields a new observer.
 */
package com.meldalio.logbook.integration.device.stateupdate;

import com.meldalio.async.coroutine.IoCoroutineScope;
import com.meldalio.logbook.common.devicestore.api.DeviceStore;
import com.meldalio.logbook.common.pump.api.PumpControlUsage;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class PumpsEnabledStateObserver_Factory implements Factory<PumpsEnabledStateObserver> {
  private final Provider<DeviceStore> deviceStoreProvider;

  private final Provider<PumpControlUsage> pumpControlUsageProvider;

  // The scope is read from its provider on every get(), so the observer runs under whatever scope
  // object that provider returns at that moment.
  private final Provider<IoCoroutineScope> ioCoroutineScopeProvider;

  private PumpsEnabledStateObserver_Factory(Provider<DeviceStore> deviceStoreProvider,
      Provider<PumpControlUsage> pumpControlUsageProvider,
      Provider<IoCoroutineScope> ioCoroutineScopeProvider) {
    this.deviceStoreProvider = deviceStoreProvider;
    this.pumpControlUsageProvider = pumpControlUsageProvider;
    this.ioCoroutineScopeProvider = ioCoroutineScopeProvider;
  }

  @Override
  public PumpsEnabledStateObserver get() {
    // The three provider reads run in field order; if any read throws, no observer is created.
    return newInstance(deviceStoreProvider.get(), pumpControlUsageProvider.get(), ioCoroutineScopeProvider.get());
  }

  public static PumpsEnabledStateObserver_Factory create(
      Provider<DeviceStore> deviceStoreProvider, Provider<PumpControlUsage> pumpControlUsageProvider,
      Provider<IoCoroutineScope> ioCoroutineScopeProvider) {
    return new PumpsEnabledStateObserver_Factory(deviceStoreProvider, pumpControlUsageProvider, ioCoroutineScopeProvider);
  }

  // Direct construction path with no providers; the arguments go straight to the constructor in
  // the same order.
  public static PumpsEnabledStateObserver newInstance(DeviceStore deviceStore,
      PumpControlUsage pumpControlUsage, IoCoroutineScope ioCoroutineScope) {
    return new PumpsEnabledStateObserver(deviceStore, pumpControlUsage, ioCoroutineScope);
  }
}
