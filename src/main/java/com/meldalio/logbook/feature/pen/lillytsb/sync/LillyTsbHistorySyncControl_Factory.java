/*
 * Dagger factory for LillyTsbHistorySyncControl, which takes thirteen dependencies. The
 * constructor and create store one provider for each dependency. get() resolves all of them, and
 * newInstance passes them to a new LillyTsbHistorySyncControl. Arguments are positional in all
 * four methods, so adding or removing a dependency means changing the constructor, create, get and
 * newInstance together and keeping the same order.
 */
package com.meldalio.logbook.feature.pen.lillytsb.sync;

import android.content.Context;

import com.meldalio.async.coroutine.UiCoroutineScope;
import com.meldalio.buildconfig.BuildType;
import com.meldalio.historysync.bolus.BolusHistoryProvider;
import com.meldalio.logbook.common.basalinjectionhistory.BasalInjectionHistoryProvider;
import com.meldalio.logbook.common.devicestore.api.DeviceStore;
import com.meldalio.logbook.common.funnels.api.HistoryEventToLogEntryFunnel;
import com.meldalio.logbook.common.incompleteinjectionhistory.IncompleteInjectionHistoryProvider;
import com.meldalio.logbook.common.merge.MergeController;
import com.meldalio.logbook.common.merge.pen.bolus.basic.PenBasicBolusMergeController;
import com.meldalio.logbook.common.pen.api.RestorePenSyncErrorCardUseCase;
import com.meldalio.logbook.common.sync.device.api.SyncStateObserver;
import com.meldalio.logbook.feature.pen.lillytsb.core.LillyTsbConnectionManager;
import com.meldalio.time.core.CurrentTimeProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LillyTsbHistorySyncControl_Factory implements Factory<LillyTsbHistorySyncControl> {
  private final Provider<DeviceStore> deviceStoreProvider;

  private final Provider<LillyTsbConnectionManager> lillyTsbConnectionManagerProvider;

  private final Provider<UiCoroutineScope> uiCoroutineScopeProvider;

  private final Provider<Context> contextProvider;

  // Unlike the other fields, this name lacks the Provider suffix, yet it still holds a Provider;
  // calling get() on it yields the CurrentTimeProvider object itself, not a time value.
  private final Provider<CurrentTimeProvider> currentTimeProvider;

  // This field and the merge controllers for incomplete injections and bolus history have the same
  // raw type MergeController and differ only in their type argument, so Dagger needs a separate
  // binding for each parameterised type.
  private final Provider<MergeController<BasalInjectionHistoryProvider>> basalMergeControllerProvider;

  // A concrete class rather than a MergeController type argument, so its binding is looked up by
  // this class.
  private final Provider<PenBasicBolusMergeController> bolusMergeControllerProvider;

  private final Provider<MergeController<IncompleteInjectionHistoryProvider>> incompleteInjectionMergeControllerProvider;

  private final Provider<HistoryEventToLogEntryFunnel> historyEventToLogEntryFunnelProvider;

  private final Provider<SyncStateObserver> syncStateObserverProvider;

  private final Provider<MergeController<BolusHistoryProvider>> penMergeControllerProvider;

  private final Provider<BuildType> buildTypeProvider;

  private final Provider<RestorePenSyncErrorCardUseCase> restorePenSyncErrorCardUseCaseProvider;

  // Only stores the providers; no dependency is resolved until get() is called.
  public LillyTsbHistorySyncControl_Factory(Provider<DeviceStore> deviceStoreProvider,
      Provider<LillyTsbConnectionManager> lillyTsbConnectionManagerProvider,
      Provider<UiCoroutineScope> uiCoroutineScopeProvider, Provider<Context> contextProvider,
      Provider<CurrentTimeProvider> currentTimeProvider,
      Provider<MergeController<BasalInjectionHistoryProvider>> basalMergeControllerProvider,
      Provider<PenBasicBolusMergeController> bolusMergeControllerProvider,
      Provider<MergeController<IncompleteInjectionHistoryProvider>> incompleteInjectionMergeControllerProvider,
      Provider<HistoryEventToLogEntryFunnel> historyEventToLogEntryFunnelProvider,
      Provider<SyncStateObserver> syncStateObserverProvider,
      Provider<MergeController<BolusHistoryProvider>> penMergeControllerProvider,
      Provider<BuildType> buildTypeProvider,
      Provider<RestorePenSyncErrorCardUseCase> restorePenSyncErrorCardUseCaseProvider) {
    this.deviceStoreProvider = deviceStoreProvider;
    this.lillyTsbConnectionManagerProvider = lillyTsbConnectionManagerProvider;
    this.uiCoroutineScopeProvider = uiCoroutineScopeProvider;
    this.contextProvider = contextProvider;
    this.currentTimeProvider = currentTimeProvider;
    this.basalMergeControllerProvider = basalMergeControllerProvider;
    this.bolusMergeControllerProvider = bolusMergeControllerProvider;
    this.incompleteInjectionMergeControllerProvider = incompleteInjectionMergeControllerProvider;
    this.historyEventToLogEntryFunnelProvider = historyEventToLogEntryFunnelProvider;
    this.syncStateObserverProvider = syncStateObserverProvider;
    this.penMergeControllerProvider = penMergeControllerProvider;
    this.buildTypeProvider = buildTypeProvider;
    this.restorePenSyncErrorCardUseCaseProvider = restorePenSyncErrorCardUseCaseProvider;
  }

  @Override
  public LillyTsbHistorySyncControl get() {
    // Each call fetches every dependency again and builds a new LillyTsbHistorySyncControl;
    // whether the dependencies are shared between calls depends on how their providers are bound.
    return newInstance(deviceStoreProvider.get(), lillyTsbConnectionManagerProvider.get(), uiCoroutineScopeProvider.get(), contextProvider.get(), currentTimeProvider.get(), basalMergeControllerProvider.get(), bolusMergeControllerProvider.get(), incompleteInjectionMergeControllerProvider.get(), historyEventToLogEntryFunnelProvider.get(), syncStateObserverProvider.get(), penMergeControllerProvider.get(), buildTypeProvider.get(), restorePenSyncErrorCardUseCaseProvider.get());
  }

  // Static entry point that a component calls to build this factory from its providers.
  public static LillyTsbHistorySyncControl_Factory create(Provider<DeviceStore> deviceStoreProvider,
      Provider<LillyTsbConnectionManager> lillyTsbConnectionManagerProvider,
      Provider<UiCoroutineScope> uiCoroutineScopeProvider, Provider<Context> contextProvider,
      Provider<CurrentTimeProvider> currentTimeProvider,
      Provider<MergeController<BasalInjectionHistoryProvider>> basalMergeControllerProvider,
      Provider<PenBasicBolusMergeController> bolusMergeControllerProvider,
      Provider<MergeController<IncompleteInjectionHistoryProvider>> incompleteInjectionMergeControllerProvider,
      Provider<HistoryEventToLogEntryFunnel> historyEventToLogEntryFunnelProvider,
      Provider<SyncStateObserver> syncStateObserverProvider,
      Provider<MergeController<BolusHistoryProvider>> penMergeControllerProvider,
      Provider<BuildType> buildTypeProvider,
      Provider<RestorePenSyncErrorCardUseCase> restorePenSyncErrorCardUseCaseProvider) {
    return new LillyTsbHistorySyncControl_Factory(deviceStoreProvider, lillyTsbConnectionManagerProvider, uiCoroutineScopeProvider, contextProvider, currentTimeProvider, basalMergeControllerProvider, bolusMergeControllerProvider, incompleteInjectionMergeControllerProvider, historyEventToLogEntryFunnelProvider, syncStateObserverProvider, penMergeControllerProvider, buildTypeProvider, restorePenSyncErrorCardUseCaseProvider);
  }

  // Builds the control from dependencies that are already resolved, bypassing the providers; the
  // argument order must match the LillyTsbHistorySyncControl constructor.
  public static LillyTsbHistorySyncControl newInstance(DeviceStore deviceStore,
      LillyTsbConnectionManager lillyTsbConnectionManager, UiCoroutineScope uiCoroutineScope,
      Context context, CurrentTimeProvider currentTimeProvider,
      MergeController<BasalInjectionHistoryProvider> basalMergeController,
      PenBasicBolusMergeController bolusMergeController,
      MergeController<IncompleteInjectionHistoryProvider> incompleteInjectionMergeController,
      HistoryEventToLogEntryFunnel historyEventToLogEntryFunnel, SyncStateObserver syncStateObserver,
      MergeController<BolusHistoryProvider> penMergeController, BuildType buildType,
      RestorePenSyncErrorCardUseCase restorePenSyncErrorCardUseCase) {
    return new LillyTsbHistorySyncControl(deviceStore, lillyTsbConnectionManager, uiCoroutineScope, context, currentTimeProvider, basalMergeController, bolusMergeController, incompleteInjectionMergeController, historyEventToLogEntryFunnel, syncStateObserver, penMergeController, buildType, restorePenSyncErrorCardUseCase);
  }
}
