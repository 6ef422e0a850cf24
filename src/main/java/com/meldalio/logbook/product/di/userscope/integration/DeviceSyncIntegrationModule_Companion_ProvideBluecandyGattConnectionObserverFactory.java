/*
 * Provides a BluecandyGattConnectionObserver by passing a SyncStateObserver and an
 * IoCoroutineScope to DeviceSyncIntegrationModule.Companion. The factory holds only providers and
 * resolves both on each get(). It then routes through the static method, which rejects a null
 * observer.
 */
package com.meldalio.logbook.product.di.userscope.integration;

import com.meldalio.async.coroutine.IoCoroutineScope;
import com.meldalio.logbook.common.sync.device.api.SyncStateObserver;
import com.meldalio.logbook.feature.sync.device.observer.BluecandyGattConnectionObserver;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Preconditions;

public final class DeviceSyncIntegrationModule_Companion_ProvideBluecandyGattConnectionObserverFactory implements Factory<BluecandyGattConnectionObserver> {
  private final Provider<SyncStateObserver> syncStateObserverProvider;

  private final Provider<IoCoroutineScope> ioCoroutineScopeProvider;

  /**
   * The constructor is private, so create is the only public way to obtain this factory.
   */
  private DeviceSyncIntegrationModule_Companion_ProvideBluecandyGattConnectionObserverFactory(
      Provider<SyncStateObserver> syncStateObserverProvider,
      Provider<IoCoroutineScope> ioCoroutineScopeProvider) {
    this.syncStateObserverProvider = syncStateObserverProvider;
    this.ioCoroutineScopeProvider = ioCoroutineScopeProvider;
  }

  @Override
  public BluecandyGattConnectionObserver get() {
    // The SyncStateObserver is fetched before the scope. Because a new get() resolves both again,
    // any sharing of observers is decided by the provider bindings and the module, not here.
    return provideBluecandyGattConnectionObserver(syncStateObserverProvider.get(), ioCoroutineScopeProvider.get());
  }

  public static DeviceSyncIntegrationModule_Companion_ProvideBluecandyGattConnectionObserverFactory create(
      Provider<SyncStateObserver> syncStateObserverProvider,
      Provider<IoCoroutineScope> ioCoroutineScopeProvider) {
    return new DeviceSyncIntegrationModule_Companion_ProvideBluecandyGattConnectionObserverFactory(syncStateObserverProvider, ioCoroutineScopeProvider);
  }

  /**
   * Callers that already hold both dependencies can use this directly and skip the factory. It
   * keeps no cache.
   */
  public static BluecandyGattConnectionObserver provideBluecandyGattConnectionObserver(
      SyncStateObserver syncStateObserver, IoCoroutineScope ioCoroutineScope) {
    BluecandyGattConnectionObserver observer = DeviceSyncIntegrationModule.Companion.provideBluecandyGattConnectionObserver(syncStateObserver, ioCoroutineScope);
    // The module's result is passed to Preconditions.checkNotNull before it goes back to the caller.
    Preconditions.checkNotNull(observer);
    return observer;
  }
}
