/*
 * Wires LogbookHistorySync from five collaborators: the history sync repository, the merge-result
 * issue handler, the HistoryEventToLogEntryFunnel and HistoryEventToDawnFunnel, and an
 * IoCoroutineScope passed as syncScope. create stores the Providers without resolving them. Each
 * get() resolves all five in constructor order and constructs a new LogbookHistorySync through
 * newInstance.
 */
package com.meldalio.logbook.common.historysync;

import com.meldalio.async.coroutine.IoCoroutineScope;
import com.meldalio.logbook.common.funnels.api.HistoryEventToDawnFunnel;
import com.meldalio.logbook.common.funnels.api.HistoryEventToLogEntryFunnel;
import com.meldalio.logbook.common.historysync.issuehandler.MergeResultIssueHandler;
import com.meldalio.logbook.common.historysyncstorage.HistorySyncRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LogbookHistorySync_Factory implements Factory {
  private final Provider historySyncRepoProvider;

  private final Provider mergeResultIssueHandlerProvider;

  private final Provider historyEventToLogEntryFunnelProvider;

  private final Provider historyEventToDawnFunnelProvider;

  /**
   * Supplies the IoCoroutineScope that newInstance passes as the syncScope constructor argument.
   */
  private final Provider syncScopeProvider;

  private LogbookHistorySync_Factory(Provider historySyncRepoProvider,
      Provider mergeResultIssueHandlerProvider,
      Provider historyEventToLogEntryFunnelProvider,
      Provider historyEventToDawnFunnelProvider,
      Provider syncScopeProvider) {
    this.historySyncRepoProvider = historySyncRepoProvider;
    this.mergeResultIssueHandlerProvider = mergeResultIssueHandlerProvider;
    this.historyEventToLogEntryFunnelProvider = historyEventToLogEntryFunnelProvider;
    this.historyEventToDawnFunnelProvider = historyEventToDawnFunnelProvider;
    this.syncScopeProvider = syncScopeProvider;
  }

  /**
   * Parameters are positional raw Providers, so the compiler cannot catch two swapped arguments.
   * Such a mismatch only surfaces as a ClassCastException in get().
   */
  public static LogbookHistorySync_Factory create(
      Provider historySyncRepoProvider,
      Provider mergeResultIssueHandlerProvider,
      Provider historyEventToLogEntryFunnelProvider,
      Provider historyEventToDawnFunnelProvider,
      Provider syncScopeProvider) {
    return new LogbookHistorySync_Factory(historySyncRepoProvider, mergeResultIssueHandlerProvider, historyEventToLogEntryFunnelProvider, historyEventToDawnFunnelProvider, syncScopeProvider);
  }

  public static LogbookHistorySync newInstance(HistorySyncRepository historySyncRepository,
      MergeResultIssueHandler mergeResultIssueHandler,
      HistoryEventToLogEntryFunnel historyEventToLogEntryFunnel,
      HistoryEventToDawnFunnel historyEventToDawnFunnel, IoCoroutineScope syncScope) {
    return new LogbookHistorySync(historySyncRepository, mergeResultIssueHandler, historyEventToLogEntryFunnel, historyEventToDawnFunnel, syncScope);
  }

  @Override
  public LogbookHistorySync get() {
    // The casts turn each Provider's Object into the constructor's parameter type. If any
    // Provider.get() throws, no LogbookHistorySync is built.
    return newInstance((HistorySyncRepository) historySyncRepoProvider.get(), (MergeResultIssueHandler) mergeResultIssueHandlerProvider.get(), (HistoryEventToLogEntryFunnel) historyEventToLogEntryFunnelProvider.get(), (HistoryEventToDawnFunnel) historyEventToDawnFunnelProvider.get(), (IoCoroutineScope) syncScopeProvider.get());
  }
}
