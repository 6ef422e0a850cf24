/*
 * Supplies a DefaultSyncStateObserver to Dagger by resolving six providers and handing their
 * values to DeviceSyncBindings.Companion.provideDefaultSyncStateObserver. The constructor or
 * create only stores the providers. Each get call resolves all of them and builds through the
 * static provide method, which rejects a null result. No observer is held between calls, so the
 * factory itself never hands back a stored instance.
 */
package com.meldalio.logbook.integration.device.di;

import com.meldalio.appobservation.AppActivationObserver;
import com.meldalio.async.coroutine.IoCoroutineScope;
import com.meldalio.logbook.common.devicestore.api.DeviceStore;
import com.meldalio.logbook.common.sync.device.api.LegacySyncStateObserver;
import com.meldalio.logbook.feature.sync.device.observer.DefaultSyncStateObserver;
import com.meldalio.logbook.feature.sync.device.service.CurrentTimeServiceRunner;
import com.meldalio.logbook.feature.sync.device.service.SyncStateForegroundRunner;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DeviceSyncBindings_Companion_ProvideDefaultSyncStateObserverFactory implements Factory<DefaultSyncStateObserver> {
  /**
   * Resolved only inside get, never at construction, so the scope is not touched until an observer
   * is actually requested.
   */
  private final Provider<IoCoroutineScope> scopeProvider;

  private final Provider<DeviceStore> deviceStoreProvider;

  private final Provider<AppActivationObserver> appActivationObserverProvider;

  private final Provider<LegacySyncStateObserver> legacySyncStateObserverProvider;

  private final Provider<SyncStateForegroundRunner> syncStateForegroundRunnerProvider;

  private final Provider<CurrentTimeServiceRunner> currentTimeServiceRunnerProvider;

  /**
   * Stores the providers without calling them or checking them for null. A null provider only
   * fails later, when get dereferences it.
   */
  public DeviceSyncBindings_Companion_ProvideDefaultSyncStateObserverFactory(
      Provider<IoCoroutineScope> scopeProvider,
      Provider<DeviceStore> deviceStoreProvider,
      Provider<AppActivationObserver> appActivationObserverProvider,
      Provider<LegacySyncStateObserver> legacySyncStateObserverProvider,
      Provider<SyncStateForegroundRunner> syncStateForegroundRunnerProvider,
      Provider<CurrentTimeServiceRunner> currentTimeServiceRunnerProvider) {
    this.scopeProvider = scopeProvider;
    this.deviceStoreProvider = deviceStoreProvider;
    this.appActivationObserverProvider = appActivationObserverProvider;
    this.legacySyncStateObserverProvider = legacySyncStateObserverProvider;
    this.syncStateForegroundRunnerProvider = syncStateForegroundRunnerProvider;
    this.currentTimeServiceRunnerProvider = currentTimeServiceRunnerProvider;
  }

  @Override
  public DefaultSyncStateObserver get() {
    // Java evaluates arguments left to right, so the scope provider is resolved first and the
    // current-time runner last. An exception from any provider ends the call before the binding
    // method runs.
    return provideDefaultSyncStateObserver(scopeProvider.get(), deviceStoreProvider.get(), appActivationObserverProvider.get(), legacySyncStateObserverProvider.get(), syncStateForegroundRunnerProvider.get(), currentTimeServiceRunnerProvider.get());
  }

  /**
   * Returns a new factory on every call and does not reuse one built earlier for the same
   * providers.
   */
  public static DeviceSyncBindings_Companion_ProvideDefaultSyncStateObserverFactory create(
      Provider<IoCoroutineScope> scopeProvider,
      Provider<DeviceStore> deviceStoreProvider,
      Provider<AppActivationObserver> appActivationObserverProvider,
      Provider<LegacySyncStateObserver> legacySyncStateObserverProvider,
      Provider<SyncStateForegroundRunner> syncStateForegroundRunnerProvider,
      Provider<CurrentTimeServiceRunner> currentTimeServiceRunnerProvider) {
    return new DeviceSyncBindings_Companion_ProvideDefaultSyncStateObserverFactory(scopeProvider, deviceStoreProvider, appActivationObserverProvider, legacySyncStateObserverProvider, syncStateForegroundRunnerProvider, currentTimeServiceRunnerProvider);
  }

  /**
   * Can be called with already-resolved dependencies, skipping the providers.
   * checkNotNullFromProvides throws a NullPointerException if the Companion method returns null,
   * so callers never receive a null observer.
   */
  public static DefaultSyncStateObserver provideDefaultSyncStateObserver(
      IoCoroutineScope scope, DeviceStore deviceStore, AppActivationObserver appActivationObserver,
      LegacySyncStateObserver legacySyncStateObserver,
      SyncStateForegroundRunner syncStateForegroundRunner,
      CurrentTimeServiceRunner currentTimeServiceRunner) {
    return Preconditions.checkNotNullFromProvides(DeviceSyncBindings.Companion.provideDefaultSyncStateObserver(scope, deviceStore, appActivationObserver, legacySyncStateObserver, syncStateForegroundRunner, currentTimeServiceRunner));
  }
}
