package com.meldalio.logbook.integration.device.stateupdate;

import com.meldalio.async.coroutine.IoCoroutineScope;
import com.meldalio.logbook.common.cgm.api.CgmControlUsage;
import com.meldalio.logbook.common.devicestore.api.DeviceStore;

import zt.d_2;
import zt.g_2;

/**
 * Each get() yields a new CgmsEnabledStateObserver. If one instance should be shared, the sharing
 * has to come from how this factory is bound, not from the factory itself.
 */
public final class CgmsEnabledStateObserver_Factory implements d_2 {
  private final g_2 deviceStoreProvider;

  private final g_2 cgmControlUsageProvider;

  private final g_2 ioCoroutineScopeProvider;

  private CgmsEnabledStateObserver_Factory(g_2 deviceStoreProvider,
      g_2 cgmControlUsageProvider,
      g_2 ioCoroutineScopeProvider) {
    this.deviceStoreProvider = deviceStoreProvider;
    this.cgmControlUsageProvider = cgmControlUsageProvider;
    this.ioCoroutineScopeProvider = ioCoroutineScopeProvider;
  }

  @Override
  public CgmsEnabledStateObserver get() {
    // Argument order mirrors the constructor: store, CGM usage, IO scope. The casts throw
    // ClassCastException if a provider is bound to a different type.
    return newInstance((DeviceStore) deviceStoreProvider.get(), (CgmControlUsage) cgmControlUsageProvider.get(), (IoCoroutineScope) ioCoroutineScopeProvider.get());
  }

  public static CgmsEnabledStateObserver_Factory create(
      g_2 deviceStoreProvider,
      g_2 cgmControlUsageProvider,
      g_2 ioCoroutineScopeProvider) {
    return new CgmsEnabledStateObserver_Factory(deviceStoreProvider, cgmControlUsageProvider, ioCoroutineScopeProvider);
  }

  public static CgmsEnabledStateObserver newInstance(DeviceStore deviceStore,
      CgmControlUsage cgmControlUsage, IoCoroutineScope ioCoroutineScope) {
    return new CgmsEnabledStateObserver(deviceStore, cgmControlUsage, ioCoroutineScope);
  }
}
