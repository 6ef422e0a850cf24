/*
 * Lets Dagger build IntegralVersionedStorageBackupPlugin from five dependencies: a dispatcher
 * provider, an app activation observer, a connectivity state provider, the
 * IntegralVersionedStorage itself and a backup observer for that storage. create() is the
 * factory's only entry point and stores one Provider per dependency. Each Provider is read only
 * when get() runs, which passes the values to newInstance and from there to the constructor.
 */
package com.meldalio.logbook.common.integralversionedstorage.internal;

import com.meldalio.appobservation.AppActivationObserver;
import com.meldalio.async.coroutine.DispatcherProvider;
import com.meldalio.connectivity.api.ConnectivityStateProvider;
import com.meldalio.integralversionedstorage.IntegralVersionedStorage;
import com.meldalio.integralversionedstorage.backup.IntegralVersionedStorageBackupObserver;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class IntegralVersionedStorageBackupPlugin_Factory implements Factory<IntegralVersionedStorageBackupPlugin> {
  private final Provider<DispatcherProvider> dispatcherProvider;

  /**
   * Despite its name, this holds a Provider of AppActivationObserver; the matching newInstance
   * parameter uses the same name without the Provider suffix.
   */
  private final Provider<AppActivationObserver> applicationObserverProvider;

  private final Provider<ConnectivityStateProvider> connectivityStateProvider;

  /**
   * Resolved again on each get(). The plugin shares one storage with other users, such as the
   * logout-clear plugin, only if this Provider returns a shared instance.
   */
  private final Provider<IntegralVersionedStorage> integralVersionedStorageProvider;

  private final Provider<IntegralVersionedStorageBackupObserver> integralVersionedStorageBackupObserverProvider;

  private IntegralVersionedStorageBackupPlugin_Factory(
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<AppActivationObserver> applicationObserverProvider,
      Provider<ConnectivityStateProvider> connectivityStateProvider,
      Provider<IntegralVersionedStorage> integralVersionedStorageProvider,
      Provider<IntegralVersionedStorageBackupObserver> integralVersionedStorageBackupObserverProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.applicationObserverProvider = applicationObserverProvider;
    this.connectivityStateProvider = connectivityStateProvider;
    this.integralVersionedStorageProvider = integralVersionedStorageProvider;
    this.integralVersionedStorageBackupObserverProvider = integralVersionedStorageBackupObserverProvider;
  }

  @Override
  public IntegralVersionedStorageBackupPlugin get() {
    // Resolves all five providers left to right on each call and returns a new plugin; a provider
    // that throws stops the build before the constructor runs.
    return newInstance(dispatcherProvider.get(), applicationObserverProvider.get(), connectivityStateProvider.get(), integralVersionedStorageProvider.get(), integralVersionedStorageBackupObserverProvider.get());
  }

  public static IntegralVersionedStorageBackupPlugin_Factory create(
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<AppActivationObserver> applicationObserverProvider,
      Provider<ConnectivityStateProvider> connectivityStateProvider,
      Provider<IntegralVersionedStorage> integralVersionedStorageProvider,
      Provider<IntegralVersionedStorageBackupObserver> integralVersionedStorageBackupObserverProvider) {
    return new IntegralVersionedStorageBackupPlugin_Factory(dispatcherProvider, applicationObserverProvider, connectivityStateProvider, integralVersionedStorageProvider, integralVersionedStorageBackupObserverProvider);
  }

  /**
   * Builds the plugin directly from resolved values, without going through any Provider.
   */
  public static IntegralVersionedStorageBackupPlugin newInstance(DispatcherProvider dispatcherProvider,
      AppActivationObserver applicationObserver,
      ConnectivityStateProvider connectivityStateProvider,
      IntegralVersionedStorage integralVersionedStorage,
      IntegralVersionedStorageBackupObserver integralVersionedStorageBackupObserver) {
    return new IntegralVersionedStorageBackupPlugin(dispatcherProvider, applicationObserver, connectivityStateProvider, integralVersionedStorage, integralVersionedStorageBackupObserver);
  }
}
