/*
 * Builds CgmsEnabledStateObserver instances from three providers: a DeviceStore, a CgmControlUsage
 * and an IoCoroutineScope. Each get() resolves all three providers again and returns a new
 * observer through newInstance(). The providers decide whether the dependencies are shared.
 */
package com.meldalio.logbook.integration.device.stateupdate;

import com.meldalio.async.coroutine.IoCoroutineScope;
import com.meldalio.logbook.common.cgm.api.CgmControlUsage;
import com.meldalio.logbook.common.devicestore.api.DeviceStore;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CgmsEnabledStateObserver_Factory implements Factory {
  private final Provider deviceStoreProvider;

  private final Provider cgmControlUsageProvider;

  private final Provider ioCoroutineScopeProvider;

  /**
   * Argument order must match newInstance: store, control usage, scope. All three are raw
   * Provider, so a swap still compiles.
   */
  private CgmsEnabledStateObserver_Factory(Provider deviceStoreProvider,
      Provider cgmControlUsageProvider,
      Provider ioCoroutineScopeProvider) {
    this.deviceStoreProvider = deviceStoreProvider;
    this.cgmControlUsageProvider = cgmControlUsageProvider;
    this.ioCoroutineScopeProvider = ioCoroutineScopeProvider;
  }

  @Override
  public CgmsEnabledStateObserver get() {
    // The raw Provider values are cast here, so a provider returning the wrong type fails at run
    // time with ClassCastException, not at compile time.
    return newInstance((DeviceStore) deviceStoreProvider.get(), (CgmControlUsage) cgmControlUsageProvider.get(), (IoCoroutineScope) ioCoroutineScopeProvider.get());
  }

  public static CgmsEnabledStateObserver_Factory create(
      Provider deviceStoreProvider,
      Provider cgmControlUsageProvider,
      Provider ioCoroutineScopeProvider) {
    return new CgmsEnabledStateObserver_Factory(deviceStoreProvider, cgmControlUsageProvider, ioCoroutineScopeProvider);
  }

  public static CgmsEnabledStateObserver newInstance(DeviceStore deviceStore,
      CgmControlUsage cgmControlUsage, IoCoroutineScope ioCoroutineScope) {
    return new CgmsEnabledStateObserver(deviceStore, cgmControlUsage, ioCoroutineScope);
  }
}
