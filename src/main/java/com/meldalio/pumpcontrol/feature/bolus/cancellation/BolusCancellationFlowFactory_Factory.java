/*
 * Supplies BolusCancellationFlowFactory instances to Dagger from five providers: two coroutine
 * scopes, the bolus service, the history service and the history sync. create stores the
 * providers. get resolves each one per call, casts it and passes the values on. newInstance hands
 * them to the constructor by position.
 */
package com.meldalio.pumpcontrol.feature.bolus.cancellation;

import com.meldalio.historysync.HistorySync;
import com.meldalio.pumpcontrol.common.service.bolus.BolusService;
import com.meldalio.pumpcontrol.common.service.history.HistoryService;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class BolusCancellationFlowFactory_Factory implements Factory {
  /**
   * Supplies the scope passed as the first constructor argument, named nonCancellableScope in
   * newInstance.
   */
  private final Provider nonCancellableScopeProvider;

  /**
   * Supplies the scope passed second, named syncScope. It has the same CoroutineScope type as the
   * field above, so only position tells them apart.
   */
  private final Provider syncScopeProvider;

  private final Provider bolusServiceProvider;

  private final Provider historyServiceProvider;

  private final Provider historySyncProvider;

  private BolusCancellationFlowFactory_Factory(
      Provider nonCancellableScopeProvider,
      Provider syncScopeProvider, Provider bolusServiceProvider,
      Provider historyServiceProvider,
      Provider historySyncProvider) {
    this.nonCancellableScopeProvider = nonCancellableScopeProvider;
    this.syncScopeProvider = syncScopeProvider;
    this.bolusServiceProvider = bolusServiceProvider;
    this.historyServiceProvider = historyServiceProvider;
    this.historySyncProvider = historySyncProvider;
  }

  @Override
  public BolusCancellationFlowFactory get() {
    // Both scopes share the CoroutineScope type, so swapping the non-cancellable and sync scope providers
    // still compiles and casts without error. The order must follow the parameter names of
    // newInstance.
    return newInstance((CoroutineScope) nonCancellableScopeProvider.get(), (CoroutineScope) syncScopeProvider.get(), (BolusService) bolusServiceProvider.get(), (HistoryService) historyServiceProvider.get(), (HistorySync) historySyncProvider.get());
  }

  /**
   * Arguments are stored under the names given here. A caller that passes the two scope providers
   * in the wrong order gets no error at this point or in get.
   */
  public static BolusCancellationFlowFactory_Factory create(
      Provider nonCancellableScopeProvider,
      Provider syncScopeProvider, Provider bolusServiceProvider,
      Provider historyServiceProvider,
      Provider historySyncProvider) {
    return new BolusCancellationFlowFactory_Factory(nonCancellableScopeProvider, syncScopeProvider, bolusServiceProvider, historyServiceProvider, historySyncProvider);
  }

  /**
   * Passes all five values straight to the constructor in the same order, with no casts or checks.
   */
  public static BolusCancellationFlowFactory newInstance(CoroutineScope nonCancellableScope,
      CoroutineScope syncScope, BolusService bolusService, HistoryService historyService,
      HistorySync historySync) {
    return new BolusCancellationFlowFactory(nonCancellableScope, syncScope, bolusService, historyService, historySync);
  }
}
