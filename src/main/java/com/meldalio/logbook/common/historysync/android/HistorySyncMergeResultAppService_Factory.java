/*
 * Builds HistorySyncMergeResultAppService objects for Dagger's Factory interface from ten
 * dependency providers. The constructor or the static create method stores the providers. Each
 * get() call then asks every provider for one value, in the order the fields are declared, and
 * hands the values to newInstance, which calls the service constructor. The final provider fields
 * are the only state kept between calls, so every get() makes a new service object. Whether its
 * dependencies are shared depends only on what each provider returns.
 */
package com.meldalio.logbook.common.historysync.android;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.meldalio.async.coroutine.DispatcherProvider;
import com.meldalio.async.coroutine.IoCoroutineScope;
import com.meldalio.async.coroutine.UiCoroutineScope;
import com.meldalio.logbook.common.historysync.LogbookHistorySync;
import com.meldalio.logbook.common.historysync.issuehandler.MergeResultIssueHandler;
import com.meldalio.logbook.common.sync.SyncCoordinator;
import com.meldalio.logbook.common.time.ZonedDateTimeFormatter;
import com.meldalio.resources.tools.ResourceProvider;
import com.meldalio.time.format.api.TimeFormatter;

public final class HistorySyncMergeResultAppService_Factory implements Factory<HistorySyncMergeResultAppService> {
  private final Provider<ActivityLifeCycleHelper> activityLifeCycleHelperProvider;

  /**
   * Named like the dependency it yields, this field holds a Provider of a DispatcherProvider, so
   * the dispatcher source itself comes only from calling get() on it. The resourceProvider field
   * below follows the same pattern.
   */
  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<LogbookHistorySync> historySyncProvider;

  private final Provider<IoCoroutineScope> ioCoroutineScopeProvider;

  private final Provider<MergeResultIssueHandler> mergeResultIssueHandlerProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<SyncCoordinator> syncCoordinatorProvider;

  private final Provider<TimeFormatter> timeFormatterProvider;

  private final Provider<ZonedDateTimeFormatter> zonedDateTimeFormatterProvider;

  private final Provider<UiCoroutineScope> uiCoroutineScopeProvider;

  /**
   * Stores the providers without calling them or checking them for null, so a null provider only
   * shows up as a NullPointerException when get() runs.
   */
  public HistorySyncMergeResultAppService_Factory(
      Provider<ActivityLifeCycleHelper> activityLifeCycleHelperProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<LogbookHistorySync> historySyncProvider,
      Provider<IoCoroutineScope> ioCoroutineScopeProvider,
      Provider<MergeResultIssueHandler> mergeResultIssueHandlerProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<SyncCoordinator> syncCoordinatorProvider,
      Provider<TimeFormatter> timeFormatterProvider,
      Provider<ZonedDateTimeFormatter> zonedDateTimeFormatterProvider,
      Provider<UiCoroutineScope> uiCoroutineScopeProvider) {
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

  @Override
  public HistorySyncMergeResultAppService get() {
    // Java evaluates these arguments left to right, so the providers are asked in this order. If
    // one throws, the later ones are not called and no service is built.
    return newInstance(activityLifeCycleHelperProvider.get(), dispatcherProvider.get(), historySyncProvider.get(), ioCoroutineScopeProvider.get(), mergeResultIssueHandlerProvider.get(), resourceProvider.get(), syncCoordinatorProvider.get(), timeFormatterProvider.get(), zonedDateTimeFormatterProvider.get(), uiCoroutineScopeProvider.get());
  }

  /**
   * Static counterpart of the constructor, with the same parameters in the same order; it only
   * forwards them to the constructor.
   */
  public static HistorySyncMergeResultAppService_Factory create(
      Provider<ActivityLifeCycleHelper> activityLifeCycleHelperProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<LogbookHistorySync> historySyncProvider,
      Provider<IoCoroutineScope> ioCoroutineScopeProvider,
      Provider<MergeResultIssueHandler> mergeResultIssueHandlerProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<SyncCoordinator> syncCoordinatorProvider,
      Provider<TimeFormatter> timeFormatterProvider,
      Provider<ZonedDateTimeFormatter> zonedDateTimeFormatterProvider,
      Provider<UiCoroutineScope> uiCoroutineScopeProvider) {
    return new HistorySyncMergeResultAppService_Factory(activityLifeCycleHelperProvider, dispatcherProvider, historySyncProvider, ioCoroutineScopeProvider, mergeResultIssueHandlerProvider, resourceProvider, syncCoordinatorProvider, timeFormatterProvider, zonedDateTimeFormatterProvider, uiCoroutineScopeProvider);
  }

  /**
   * Builds the service directly from values that are already resolved, bypassing the providers,
   * for callers that already hold the dependencies.
   */
  public static HistorySyncMergeResultAppService newInstance(
      ActivityLifeCycleHelper activityLifeCycleHelper, DispatcherProvider dispatcherProvider,
      LogbookHistorySync historySync, IoCoroutineScope ioCoroutineScope,
      MergeResultIssueHandler mergeResultIssueHandler, ResourceProvider resourceProvider,
      SyncCoordinator syncCoordinator, TimeFormatter timeFormatter,
      ZonedDateTimeFormatter zonedDateTimeFormatter, UiCoroutineScope uiCoroutineScope) {
    // The arguments must stay in the order of the service constructor's parameters. When a
    // dependency is added or removed there, the field, the constructor, create, get() and this
    // method all need the matching change.
    return new HistorySyncMergeResultAppService(activityLifeCycleHelper, dispatcherProvider, historySync, ioCoroutineScope, mergeResultIssueHandler, resourceProvider, syncCoordinator, timeFormatter, zonedDateTimeFormatter, uiCoroutineScope);
  }
}
