package com.meldalio.logbook.common.integralversionedstorage.internal;

import com.meldalio.appobservation.AppActivationObserver;
import com.meldalio.async.coroutine.DispatcherProvider;
import com.meldalio.connectivity.api.ConnectivityStateProvider;
import com.meldalio.integralversionedstorage.IntegralVersionedStorage;
import com.meldalio.integralversionedstorage.backup.IntegralVersionedStorageBackupObserver;

import zt.d_2;
import zt.g_2;

/**
 * Builds the backup plugin from a dispatcher, app activation observer, connectivity state, the
 * storage and a backup observer; the private constructor makes create() the only entry.
 */
public final class IntegralVersionedStorageBackupPlugin_Factory implements d_2<IntegralVersionedStorageBackupPlugin> {
  private final g_2<DispatcherProvider> dispatcherProvider;

  private final g_2<AppActivationObserver> applicationObserverProvider;

  private final g_2<ConnectivityStateProvider> connectivityStateProvider;

  private final g_2<IntegralVersionedStorage> integralVersionedStorageProvider;

  private final g_2<IntegralVersionedStorageBackupObserver> integralVersionedStorageBackupObserverProvider;

  /**
   * The sources are stored once and, being final, cannot be replaced after construction.
   */
  private IntegralVersionedStorageBackupPlugin_Factory(
      g_2<DispatcherProvider> dispatcherProvider,
      g_2<AppActivationObserver> applicationObserverProvider,
      g_2<ConnectivityStateProvider> connectivityStateProvider,
      g_2<IntegralVersionedStorage> integralVersionedStorageProvider,
      g_2<IntegralVersionedStorageBackupObserver> integralVersionedStorageBackupObserverProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.applicationObserverProvider = applicationObserverProvider;
    this.connectivityStateProvider = connectivityStateProvider;
    this.integralVersionedStorageProvider = integralVersionedStorageProvider;
    this.integralVersionedStorageBackupObserverProvider = integralVersionedStorageBackupObserverProvider;
  }

  @Override
  public IntegralVersionedStorageBackupPlugin get() {
    // Every get() queries all five sources again, in constructor order, and returns a separate
    // plugin; nothing from an earlier call is reused.
    return newInstance(dispatcherProvider.get(), applicationObserverProvider.get(), connectivityStateProvider.get(), integralVersionedStorageProvider.get(), integralVersionedStorageBackupObserverProvider.get());
  }

  public static IntegralVersionedStorageBackupPlugin_Factory create(
      g_2<DispatcherProvider> dispatcherProvider,
      g_2<AppActivationObserver> applicationObserverProvider,
      g_2<ConnectivityStateProvider> connectivityStateProvider,
      g_2<IntegralVersionedStorage> integralVersionedStorageProvider,
      g_2<IntegralVersionedStorageBackupObserver> integralVersionedStorageBackupObserverProvider) {
    return new IntegralVersionedStorageBackupPlugin_Factory(dispatcherProvider, applicationObserverProvider, connectivityStateProvider, integralVersionedStorageProvider, integralVersionedStorageBackupObserverProvider);
  }

  /**
   * Used by get() and usable directly with ready values; arguments reach the plugin constructor
   * unchanged, and no null checks happen here.
   */
  public static IntegralVersionedStorageBackupPlugin newInstance(DispatcherProvider dispatcherProvider,
      AppActivationObserver applicationObserver,
      ConnectivityStateProvider connectivityStateProvider,
      IntegralVersionedStorage integralVersionedStorage,
      IntegralVersionedStorageBackupObserver integralVersionedStorageBackupObserver) {
    return new IntegralVersionedStorageBackupPlugin(dispatcherProvider, applicationObserver, connectivityStateProvider, integralVersionedStorage, integralVersionedStorageBackupObserver);
  }
}
