package com.meldalio.pumpcontrol.feature.bolus.cancellation;

import com.meldalio.historysync.HistorySync;
import com.meldalio.pumpcontrol.common.service.bolus.BolusService;
import com.meldalio.pumpcontrol.common.service.history.HistoryService;

import nt.d_2;
import nt.g_2;

import wx.d0_2;

/**
 * Each get() reads all five providers and returns a new BolusCancellationFlowFactory.
 */
public final class BolusCancellationFlowFactory_Factory implements d_2 {
  private final g_2 nonCancellableScopeProvider;

  private final g_2 syncScopeProvider;

  private final g_2 bolusServiceProvider;

  private final g_2 historyServiceProvider;

  private final g_2 historySyncProvider;

  private BolusCancellationFlowFactory_Factory(
      g_2 nonCancellableScopeProvider,
      g_2 syncScopeProvider, g_2 bolusServiceProvider,
      g_2 historyServiceProvider,
      g_2 historySyncProvider) {
    this.nonCancellableScopeProvider = nonCancellableScopeProvider;
    this.syncScopeProvider = syncScopeProvider;
    this.bolusServiceProvider = bolusServiceProvider;
    this.historyServiceProvider = historyServiceProvider;
    this.historySyncProvider = historySyncProvider;
  }

  @Override
  public BolusCancellationFlowFactory get() {
    // Both scopes share the d0_2 type, so swapping the non-cancellable and sync scope providers
    // still compiles and casts without error. The order must follow the parameter names of
    // newInstance.
    return newInstance((d0_2) nonCancellableScopeProvider.get(), (d0_2) syncScopeProvider.get(), (BolusService) bolusServiceProvider.get(), (HistoryService) historyServiceProvider.get(), (HistorySync) historySyncProvider.get());
  }

  public static BolusCancellationFlowFactory_Factory create(
      g_2 nonCancellableScopeProvider,
      g_2 syncScopeProvider, g_2 bolusServiceProvider,
      g_2 historyServiceProvider,
      g_2 historySyncProvider) {
    return new BolusCancellationFlowFactory_Factory(nonCancellableScopeProvider, syncScopeProvider, bolusServiceProvider, historyServiceProvider, historySyncProvider);
  }

  public static BolusCancellationFlowFactory newInstance(d0_2 nonCancellableScope,
      d0_2 syncScope, BolusService bolusService, HistoryService historyService,
      HistorySync historySync) {
    return new BolusCancellationFlowFactory(nonCancellableScope, syncScope, bolusService, historyService, historySync);
  }
}
