/*
 * Assembles a HistorySyncPumpObserver from nine collaborators: the connected pump store, pump
 * control, the basal and bolus merge controllers, history sync, pump control usage, an IO
 * coroutine scope, the history sync repository and the device store. Construction is delegated to
 * LogbookPumpModule.Companion.providesPumpController, and this factory only stores one Provider
 * per dependency. On get(), each provider is resolved in field order and the results go to the
 * static providesPumpController, which wraps the module call in a null check. Callers that already
 * hold the instances can call that static method directly and skip the providers.
 */
package com.meldalio.logbook.common.pump.objectgraph;

import com.meldalio.async.coroutine.IoCoroutineScope;
import com.meldalio.logbook.common.basalmerge.BasalEventMergeController;
import com.meldalio.logbook.common.bolusmerge.BolusMergeController;
import com.meldalio.logbook.common.devicestore.api.DeviceStore;
import com.meldalio.logbook.common.devicestore.pump.ConnectedPumpStore;
import com.meldalio.logbook.common.historysync.LogbookHistorySync;
import com.meldalio.logbook.common.historysyncstorage.HistorySyncRepository;
import com.meldalio.logbook.common.pump.HistorySyncPumpObserver;
import com.meldalio.logbook.common.pump.api.PumpControlUsage;
import com.meldalio.pumpcontrol.product.pumpcontrol.PumpControl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Implements Factory so it can be used wherever a Provider of HistorySyncPumpObserver is expected;
 * the object it produces is the observer, whatever the method names say.
 */
public final class LogbookPumpModule_Companion_ProvidesPumpControllerFactory implements Factory<HistorySyncPumpObserver> {
  private final Provider<ConnectedPumpStore> connectedPumpStoreProvider;

  private final Provider<PumpControl> pumpControlProvider;

  private final Provider<BasalEventMergeController> basalEventMergeControllerProvider;

  private final Provider<BolusMergeController> bolusMergeControllerProvider;

  private final Provider<LogbookHistorySync> historySyncProvider;

  private final Provider<PumpControlUsage> pumpControlUsageProvider;

  private final Provider<IoCoroutineScope> coroutineScopeProvider;

  private final Provider<HistorySyncRepository> historySyncRepoProvider;

  private final Provider<DeviceStore> deviceStoreProvider;

  /**
   * Stores the nine providers without calling any of them, so building the factory does not create
   * a PumpControl, a coroutine scope or any other dependency.
   */
  public LogbookPumpModule_Companion_ProvidesPumpControllerFactory(
      Provider<ConnectedPumpStore> connectedPumpStoreProvider,
      Provider<PumpControl> pumpControlProvider,
      Provider<BasalEventMergeController> basalEventMergeControllerProvider,
      Provider<BolusMergeController> bolusMergeControllerProvider,
      Provider<LogbookHistorySync> historySyncProvider,
      Provider<PumpControlUsage> pumpControlUsageProvider,
      Provider<IoCoroutineScope> coroutineScopeProvider,
      Provider<HistorySyncRepository> historySyncRepoProvider,
      Provider<DeviceStore> deviceStoreProvider) {
    this.connectedPumpStoreProvider = connectedPumpStoreProvider;
    this.pumpControlProvider = pumpControlProvider;
    this.basalEventMergeControllerProvider = basalEventMergeControllerProvider;
    this.bolusMergeControllerProvider = bolusMergeControllerProvider;
    this.historySyncProvider = historySyncProvider;
    this.pumpControlUsageProvider = pumpControlUsageProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.historySyncRepoProvider = historySyncRepoProvider;
    this.deviceStoreProvider = deviceStoreProvider;
  }

  @Override
  public HistorySyncPumpObserver get() {
    // Nothing is cached: every call resolves all nine providers again and invokes the module
    // method. Repeated calls therefore get whatever the providers and the module return on that
    // call, not one shared observer.
    return providesPumpController(connectedPumpStoreProvider.get(), pumpControlProvider.get(), basalEventMergeControllerProvider.get(), bolusMergeControllerProvider.get(), historySyncProvider.get(), pumpControlUsageProvider.get(), coroutineScopeProvider.get(), historySyncRepoProvider.get(), deviceStoreProvider.get());
  }

  /**
   * Static alternative to the constructor with the same parameter order; it does not resolve any
   * provider either.
   */
  public static LogbookPumpModule_Companion_ProvidesPumpControllerFactory create(
      Provider<ConnectedPumpStore> connectedPumpStoreProvider,
      Provider<PumpControl> pumpControlProvider,
      Provider<BasalEventMergeController> basalEventMergeControllerProvider,
      Provider<BolusMergeController> bolusMergeControllerProvider,
      Provider<LogbookHistorySync> historySyncProvider,
      Provider<PumpControlUsage> pumpControlUsageProvider,
      Provider<IoCoroutineScope> coroutineScopeProvider,
      Provider<HistorySyncRepository> historySyncRepoProvider,
      Provider<DeviceStore> deviceStoreProvider) {
    return new LogbookPumpModule_Companion_ProvidesPumpControllerFactory(connectedPumpStoreProvider, pumpControlProvider, basalEventMergeControllerProvider, bolusMergeControllerProvider, historySyncProvider, pumpControlUsageProvider, coroutineScopeProvider, historySyncRepoProvider, deviceStoreProvider);
  }

  public static HistorySyncPumpObserver providesPumpController(
      ConnectedPumpStore connectedPumpStore, PumpControl pumpControl,
      BasalEventMergeController basalEventMergeController,
      BolusMergeController bolusMergeController, LogbookHistorySync historySync,
      PumpControlUsage pumpControlUsage, IoCoroutineScope coroutineScope,
      HistorySyncRepository historySyncRepo, DeviceStore deviceStore) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a
    // missing observer surfaces here rather than later at its first use.
    return Preconditions.checkNotNullFromProvides(LogbookPumpModule.Companion.providesPumpController(connectedPumpStore, pumpControl, basalEventMergeController, bolusMergeController, historySync, pumpControlUsage, coroutineScope, historySyncRepo, deviceStore));
  }
}
