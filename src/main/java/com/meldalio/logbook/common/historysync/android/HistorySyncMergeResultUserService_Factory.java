package com.meldalio.logbook.common.historysync.android;

import com.meldalio.async.coroutine.DispatcherProvider;
import com.meldalio.async.coroutine.IoCoroutineScope;
import com.meldalio.async.coroutine.UiCoroutineScope;
import com.meldalio.logbook.common.historysync.LogbookHistorySync;
import com.meldalio.logbook.common.historysync.issuehandler.MergeResultIssueHandler;
import com.meldalio.logbook.common.sync.SyncCoordinator;
import com.meldalio.logbook.common.time.ZonedDateTimeFormatter;
import com.meldalio.resources.tools.ResourceProvider;
import com.meldalio.time.format.api.TimeFormatter;

import zt.d_2;
import zt.g_2;

/**
 * Holds ten providers, one per constructor argument of HistorySyncMergeResultUserService. Every
 * get() builds a new service from fresh reads of all ten.
 */
public final class HistorySyncMergeResultUserService_Factory implements d_2 {
  private final g_2 activityLifeCycleHelperProvider;

  private final g_2 dispatcherProvider;

  private final g_2 historySyncProvider;

  private final g_2 ioCoroutineScopeProvider;

  private final g_2 mergeResultIssueHandlerProvider;

  private final g_2 resourceProvider;

  private final g_2 syncCoordinatorProvider;

  private final g_2 timeFormatterProvider;

  private final g_2 zonedDateTimeFormatterProvider;

  private final g_2 uiCoroutineScopeProvider;

  /**
   * Only create() calls this constructor.
   */
  private HistorySyncMergeResultUserService_Factory(
      g_2 activityLifeCycleHelperProvider,
      g_2 dispatcherProvider,
      g_2 historySyncProvider,
      g_2 ioCoroutineScopeProvider,
      g_2 mergeResultIssueHandlerProvider,
      g_2 resourceProvider,
      g_2 syncCoordinatorProvider,
      g_2 timeFormatterProvider,
      g_2 zonedDateTimeFormatterProvider,
      g_2 uiCoroutineScopeProvider) {
    this.activityLifeCycleHelperProvider = activityLifeCycleHelperProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.historySyncProvider = historySyncProvider;
    this.ioCoroutineScopeProvider = ioCoroutineScopeProvider;
    this.mergeResultIssueHandlerProvider = mergeResultIssueHandlerProvider;
    this.resourceProvider = resourceProvider;
    this.syncCoordinatorProvider = syncCoordinatorProvider;
    this.timeFormatterProvider = timeFormatterProvider;
    this.zonedDateTimeFormatterProvider = zonedDateTimeFormatterProvider;
    this.uiCoroutineScopeProvider = uiCoroutineScopeProvider;
  }

  /**
   * All ten parameters share one type, so a swapped pair compiles silently. The order must match
   * both the constructor and newInstance.
   */
  public static HistorySyncMergeResultUserService_Factory create(
      g_2 activityLifeCycleHelperProvider,
      g_2 dispatcherProvider,
      g_2 historySyncProvider,
      g_2 ioCoroutineScopeProvider,
      g_2 mergeResultIssueHandlerProvider,
      g_2 resourceProvider,
      g_2 syncCoordinatorProvider,
      g_2 timeFormatterProvider,
      g_2 zonedDateTimeFormatterProvider,
      g_2 uiCoroutineScopeProvider) {
    return new HistorySyncMergeResultUserService_Factory(activityLifeCycleHelperProvider, dispatcherProvider, historySyncProvider, ioCoroutineScopeProvider, mergeResultIssueHandlerProvider, resourceProvider, syncCoordinatorProvider, timeFormatterProvider, zonedDateTimeFormatterProvider, uiCoroutineScopeProvider);
  }

  /**
   * Both coroutine scopes and both formatters have distinct types here, so a swap fails to
   * compile, unlike in create().
   */
  public static HistorySyncMergeResultUserService newInstance(
      ActivityLifeCycleHelper activityLifeCycleHelper, DispatcherProvider dispatcherProvider,
      LogbookHistorySync historySync, IoCoroutineScope ioCoroutineScope,
      MergeResultIssueHandler mergeResultIssueHandler, ResourceProvider resourceProvider,
      SyncCoordinator syncCoordinator, TimeFormatter timeFormatter,
      ZonedDateTimeFormatter zonedDateTimeFormatter, UiCoroutineScope uiCoroutineScope) {
    return new HistorySyncMergeResultUserService(activityLifeCycleHelper, dispatcherProvider, historySync, ioCoroutineScope, mergeResultIssueHandler, resourceProvider, syncCoordinator, timeFormatter, zonedDateTimeFormatter, uiCoroutineScope);
  }

  @Override
  public HistorySyncMergeResultUserService get() {
    // Arguments are evaluated left to right, so the providers are read in constructor order. A
    // provider of the wrong type fails its cast with ClassCastException.
    return newInstance((ActivityLifeCycleHelper) activityLifeCycleHelperProvider.get(), (DispatcherProvider) dispatcherProvider.get(), (LogbookHistorySync) historySyncProvider.get(), (IoCoroutineScope) ioCoroutineScopeProvider.get(), (MergeResultIssueHandler) mergeResultIssueHandlerProvider.get(), (ResourceProvider) resourceProvider.get(), (SyncCoordinator) syncCoordinatorProvider.get(), (TimeFormatter) timeFormatterProvider.get(), (ZonedDateTimeFormatter) zonedDateTimeFormatterProvider.get(), (UiCoroutineScope) uiCoroutineScopeProvider.get());
  }
}
