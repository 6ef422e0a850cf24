package com.meldalio.logbook.common.historysync;

import com.meldalio.async.coroutine.IoCoroutineScope;
import com.meldalio.logbook.common.funnels.api.HistoryEventToDawnFunnel;
import com.meldalio.logbook.common.funnels.api.HistoryEventToLogEntryFunnel;
import com.meldalio.logbook.common.historysync.issuehandler.MergeResultIssueHandler;
import com.meldalio.logbook.common.historysyncstorage.HistorySyncRepository;

import zt.d_2;
import zt.g_2;

/**
 * Each get() builds a new LogbookHistorySync from the five stored providers, all read again on
 * every call.
 */
public final class LogbookHistorySync_Factory implements d_2 {
  private final g_2 historySyncRepoProvider;

  private final g_2 mergeResultIssueHandlerProvider;

  private final g_2 historyEventToLogEntryFunnelProvider;

  private final g_2 historyEventToDawnFunnelProvider;

  private final g_2 syncScopeProvider;

  private LogbookHistorySync_Factory(g_2 historySyncRepoProvider,
      g_2 mergeResultIssueHandlerProvider,
      g_2 historyEventToLogEntryFunnelProvider,
      g_2 historyEventToDawnFunnelProvider,
      g_2 syncScopeProvider) {
    this.historySyncRepoProvider = historySyncRepoProvider;
    this.mergeResultIssueHandlerProvider = mergeResultIssueHandlerProvider;
    this.historyEventToLogEntryFunnelProvider = historyEventToLogEntryFunnelProvider;
    this.historyEventToDawnFunnelProvider = historyEventToDawnFunnelProvider;
    this.syncScopeProvider = syncScopeProvider;
  }

  /**
   * All five parameters share one type, so a swapped argument still compiles. The order must stay
   * in step with the private constructor.
   */
  public static LogbookHistorySync_Factory create(
      g_2 historySyncRepoProvider,
      g_2 mergeResultIssueHandlerProvider,
      g_2 historyEventToLogEntryFunnelProvider,
      g_2 historyEventToDawnFunnelProvider,
      g_2 syncScopeProvider) {
    return new LogbookHistorySync_Factory(historySyncRepoProvider, mergeResultIssueHandlerProvider, historyEventToLogEntryFunnelProvider, historyEventToDawnFunnelProvider, syncScopeProvider);
  }

  /**
   * The parameter types here are all distinct, so the compiler checks the order the constructor
   * expects.
   */
  public static LogbookHistorySync newInstance(HistorySyncRepository historySyncRepository,
      MergeResultIssueHandler mergeResultIssueHandler,
      HistoryEventToLogEntryFunnel historyEventToLogEntryFunnel,
      HistoryEventToDawnFunnel historyEventToDawnFunnel, IoCoroutineScope syncScope) {
    return new LogbookHistorySync(historySyncRepository, mergeResultIssueHandler, historyEventToLogEntryFunnel, historyEventToDawnFunnel, syncScope);
  }

  @Override
  public LogbookHistorySync get() {
    // Each cast throws ClassCastException if a provider yields another type. The five reads happen
    // left to right.
    return newInstance((HistorySyncRepository) historySyncRepoProvider.get(), (MergeResultIssueHandler) mergeResultIssueHandlerProvider.get(), (HistoryEventToLogEntryFunnel) historyEventToLogEntryFunnelProvider.get(), (HistoryEventToDawnFunnel) historyEventToDawnFunnelProvider.get(), (IoCoroutineScope) syncScopeProvider.get());
  }
}
