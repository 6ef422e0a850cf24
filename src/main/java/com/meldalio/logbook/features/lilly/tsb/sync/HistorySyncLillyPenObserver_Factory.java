/*
 * Constructs HistorySyncLillyPenObserver from five dependencies: a device store, logbook history
 * sync, an I/O coroutine scope, the Lilly connection manager and the TSB history sync control. The
 * factory keeps one provider per dependency and resolves none of them until get is called. get
 * then resolves all five and passes them in order to newInstance, which calls the constructor.
 * create is a static entry point that builds the factory with the same wiring as the constructor.
 */
package com.meldalio.logbook.features.lilly.tsb.sync;

import com.meldalio.async.coroutine.IoCoroutineScope;
import com.meldalio.logbook.common.devicestore.api.DeviceStore;
import com.meldalio.logbook.common.historysync.LogbookHistorySync;
import com.meldalio.logbook.features.lilly.tsb.sdk.LillyConnectionManager;
import com.meldalio.logbook.features.lilly.tsb.sdk.LillyTsbHistorySyncControl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HistorySyncLillyPenObserver_Factory implements Factory<HistorySyncLillyPenObserver> {
  private final Provider<DeviceStore> deviceStoreProvider;

  private final Provider<LogbookHistorySync> logbookHistorySyncProvider;

  private final Provider<IoCoroutineScope> ioCoroutineScopeProvider;

  private final Provider<LillyConnectionManager> lillyConnectionManagerProvider;

  private final Provider<LillyTsbHistorySyncControl> lillyTsbHistorySyncControlProvider;

  /**
   * Providers are stored and not their values, so a dependency that is not ready yet is only
   * needed once get runs.
   */
  public HistorySyncLillyPenObserver_Factory(Provider<DeviceStore> deviceStoreProvider,
      Provider<LogbookHistorySync> logbookHistorySyncProvider,
      Provider<IoCoroutineScope> ioCoroutineScopeProvider,
      Provider<LillyConnectionManager> lillyConnectionManagerProvider,
      Provider<LillyTsbHistorySyncControl> lillyTsbHistorySyncControlProvider) {
    this.deviceStoreProvider = deviceStoreProvider;
    this.logbookHistorySyncProvider = logbookHistorySyncProvider;
    this.ioCoroutineScopeProvider = ioCoroutineScopeProvider;
    this.lillyConnectionManagerProvider = lillyConnectionManagerProvider;
    this.lillyTsbHistorySyncControlProvider = lillyTsbHistorySyncControlProvider;
  }

  @Override
  public HistorySyncLillyPenObserver get() {
    // Each provider's get runs once per call. The five parameters have distinct types, so passing
    // them out of order would not compile.
    return newInstance(deviceStoreProvider.get(), logbookHistorySyncProvider.get(), ioCoroutineScopeProvider.get(), lillyConnectionManagerProvider.get(), lillyTsbHistorySyncControlProvider.get());
  }

  public static HistorySyncLillyPenObserver_Factory create(
      Provider<DeviceStore> deviceStoreProvider,
      Provider<LogbookHistorySync> logbookHistorySyncProvider,
      Provider<IoCoroutineScope> ioCoroutineScopeProvider,
      Provider<LillyConnectionManager> lillyConnectionManagerProvider,
      Provider<LillyTsbHistorySyncControl> lillyTsbHistorySyncControlProvider) {
    return new HistorySyncLillyPenObserver_Factory(deviceStoreProvider, logbookHistorySyncProvider, ioCoroutineScopeProvider, lillyConnectionManagerProvider, lillyTsbHistorySyncControlProvider);
  }

  public static HistorySyncLillyPenObserver newInstance(DeviceStore deviceStore,
      LogbookHistorySync logbookHistorySync, IoCoroutineScope ioCoroutineScope,
      LillyConnectionManager lillyConnectionManager,
      LillyTsbHistorySyncControl lillyTsbHistorySyncControl) {
    // Static and free of providers, this can build an observer directly from ready values, for
    // example in tests.
    return new HistorySyncLillyPenObserver(deviceStore, logbookHistorySync, ioCoroutineScope, lillyConnectionManager, lillyTsbHistorySyncControl);
  }
}
