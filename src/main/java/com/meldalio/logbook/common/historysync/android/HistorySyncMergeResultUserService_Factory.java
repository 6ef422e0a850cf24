/*
 * Assembles HistorySyncMergeResultUserService from ten collaborators spanning UI and background
 * work. They are an ActivityLifeCycleHelper, a DispatcherProvider, the LogbookHistorySync, IO and
 * UI coroutine scopes, the MergeResultIssueHandler, resources, a SyncCoordinator and two time
 * formatters. create only stores the ten Providers, and get() resolves them in constructor order
 * and passes them to newInstance, which builds a new service on every call. Argument position, not
 * name, decides where each value lands. The order in the private constructor, create, newInstance
 * and get must therefore stay aligned.
 */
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

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class HistorySyncMergeResultUserService_Factory implements Factory {
  private final Provider activityLifeCycleHelperProvider;

  /**
   * Despite its name, this is a Provider of a DispatcherProvider, resolved in get() like the other
   * nine fields.
   */
  private final Provider dispatcherProvider;

  /**
   * Yields the LogbookHistorySync that the service receives as its historySync argument.
   */
  private final Provider historySyncProvider;

  private final Provider ioCoroutineScopeProvider;

  private final Provider mergeResultIssueHandlerProvider;

  private final Provider resourceProvider;

  private final Provider syncCoordinatorProvider;

  private final Provider timeFormatterProvider;

  private final Provider zonedDateTimeFormatterProvider;

  /**
   * The UI scope comes last in the parameter list, after the formatters, while the IO scope is
   * fourth. Keep that order when adding parameters.
   */
  private final Provider uiCoroutineScopeProvider;

  private HistorySyncMergeResultUserService_Factory(
      Provider activityLifeCycleHelperProvider,
      Provider dispatcherProvider,
      Provider historySyncProvider,
      Provider ioCoroutineScopeProvider,
      Provider mergeResultIssueHandlerProvider,
      Provider resourceProvider,
      Provider syncCoordinatorProvider,
      Provider timeFormatterProvider,
      Provider zonedDateTimeFormatterProvider,
      Provider uiCoroutineScopeProvider) {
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

  public static HistorySyncMergeResultUserService_Factory create(
      Provider activityLifeCycleHelperProvider,
      Provider dispatcherProvider,
      Provider historySyncProvider,
      Provider ioCoroutineScopeProvider,
      Provider mergeResultIssueHandlerProvider,
      Provider resourceProvider,
      Provider syncCoordinatorProvider,
      Provider timeFormatterProvider,
      Provider zonedDateTimeFormatterProvider,
      Provider uiCoroutineScopeProvider) {
    // With ten raw Providers in a row, the compiler checks only the count. A misordered call
    // therefore compiles and fails later, when get() casts.
    return new HistorySyncMergeResultUserService_Factory(activityLifeCycleHelperProvider, dispatcherProvider, historySyncProvider, ioCoroutineScopeProvider, mergeResultIssueHandlerProvider, resourceProvider, syncCoordinatorProvider, timeFormatterProvider, zonedDateTimeFormatterProvider, uiCoroutineScopeProvider);
  }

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
    // Each Provider's get() runs here, left to right, every time a service is requested. An
    // exception from any of them stops construction before newInstance runs.
    return newInstance((ActivityLifeCycleHelper) activityLifeCycleHelperProvider.get(), (DispatcherProvider) dispatcherProvider.get(), (LogbookHistorySync) historySyncProvider.get(), (IoCoroutineScope) ioCoroutineScopeProvider.get(), (MergeResultIssueHandler) mergeResultIssueHandlerProvider.get(), (ResourceProvider) resourceProvider.get(), (SyncCoordinator) syncCoordinatorProvider.get(), (TimeFormatter) timeFormatterProvider.get(), (ZonedDateTimeFormatter) zonedDateTimeFormatterProvider.get(), (UiCoroutineScope) uiCoroutineScopeProvider.get());
  }
}
