/*
 * Supplies a BluecandyGattConnectionObserver to Dagger from a SyncStateObserver and an
 * IoCoroutineScope, handing both to
 * DeviceSyncBindings.Companion.provideBluecandyGattConnectionObserver. Unlike the device
 * connection bindings factory, it takes no DeviceStore, only the sync state source and the scope.
 */
package com.meldalio.logbook.integration.device.di;

import com.meldalio.async.coroutine.IoCoroutineScope;
import com.meldalio.logbook.common.sync.device.api.SyncStateObserver;
import com.meldalio.logbook.feature.sync.device.observer.BluecandyGattConnectionObserver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DeviceSyncBindings_Companion_ProvideBluecandyGattConnectionObserverFactory implements Factory<BluecandyGattConnectionObserver> {
  private final Provider<SyncStateObserver> syncStateObserverProvider;

  private final Provider<IoCoroutineScope> ioCoroutineScopeProvider;

  public DeviceSyncBindings_Companion_ProvideBluecandyGattConnectionObserverFactory(
      Provider<SyncStateObserver> syncStateObserverProvider,
      Provider<IoCoroutineScope> ioCoroutineScopeProvider) {
    // Only keeps the providers; neither is called until get(), so the observer's inputs are
    // created lazily.
    this.syncStateObserverProvider = syncStateObserverProvider;
    this.ioCoroutineScopeProvider = ioCoroutineScopeProvider;
  }

  @Override
  public BluecandyGattConnectionObserver get() {
    // The sync state observer is resolved before the scope. Each get() resolves both again and
    // builds through the binding again, because this factory caches nothing.
    return provideBluecandyGattConnectionObserver(syncStateObserverProvider.get(), ioCoroutineScopeProvider.get());
  }

  public static DeviceSyncBindings_Companion_ProvideBluecandyGattConnectionObserverFactory create(
      Provider<SyncStateObserver> syncStateObserverProvider,
      Provider<IoCoroutineScope> ioCoroutineScopeProvider) {
    return new DeviceSyncBindings_Companion_ProvideBluecandyGattConnectionObserverFactory(syncStateObserverProvider, ioCoroutineScopeProvider);
  }

  public static BluecandyGattConnectionObserver provideBluecandyGattConnectionObserver(
      SyncStateObserver syncStateObserver, IoCoroutineScope ioCoroutineScope) {
    // A null from the binding is rejected with an exception, so callers of get() never receive
    // null.
    return Preconditions.checkNotNullFromProvides(DeviceSyncBindings.Companion.provideBluecandyGattConnectionObserver(syncStateObserver, ioCoroutineScope));
  }
}
