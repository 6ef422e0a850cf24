/*
 * Supplies a PeriodicHistorySyncWorker to a Dagger object graph by delegating to
 * LogbookHistorySyncModule. The constructor stores the module and four providers. On each call,
 * get() pulls one value from every provider and passes them, with the module, to the static
 * providesPeriodicHistorySyncWorker, which calls the module's own method and rejects a null
 * result. Nothing is cached here, so each get() call runs the module method again.
 */
package com.meldalio.logbook.common.historysync.objectgraph;

import com.meldalio.logbook.common.applifecycleobserver.AppActivationObserver;
import com.meldalio.logbook.common.historysync.LogbookHistorySync;
import com.meldalio.logbook.common.historysync.schedule.PeriodicHistorySyncWorker;
import com.meldalio.logbook.common.historysyncstorage.HistorySyncRepository;
import com.meldalio.logbook.common.user.usersession.UserSessionProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LogbookHistorySyncModule_ProvidesPeriodicHistorySyncWorkerFactory implements Factory<PeriodicHistorySyncWorker> {
  /**
   * The module instance whose providesPeriodicHistorySyncWorker method builds the worker; it is
   * handed explicitly to the static helper.
   */
  private final LogbookHistorySyncModule module;

  private final Provider<LogbookHistorySync> historySyncProvider;

  private final Provider<AppActivationObserver> appActivationObserverProvider;

  private final Provider<HistorySyncRepository> historySyncRepositoryProvider;

  private final Provider<UserSessionProvider> userSessionProvider;

  public LogbookHistorySyncModule_ProvidesPeriodicHistorySyncWorkerFactory(
      LogbookHistorySyncModule module, Provider<LogbookHistorySync> historySyncProvider,
      Provider<AppActivationObserver> appActivationObserverProvider,
      Provider<HistorySyncRepository> historySyncRepositoryProvider,
      Provider<UserSessionProvider> userSessionProvider) {
    this.module = module;
    this.historySyncProvider = historySyncProvider;
    this.appActivationObserverProvider = appActivationObserverProvider;
    this.historySyncRepositoryProvider = historySyncRepositoryProvider;
    this.userSessionProvider = userSessionProvider;
  }

  @Override
  public PeriodicHistorySyncWorker get() {
    // Dependencies are resolved in argument order on every call, so any provider that creates
    // fresh instances yields fresh ones for each worker.
    return providesPeriodicHistorySyncWorker(module, historySyncProvider.get(), appActivationObserverProvider.get(), historySyncRepositoryProvider.get(), userSessionProvider.get());
  }

  /**
   * Static counterpart of the constructor; like the constructor, it only stores its arguments and
   * checks none of them.
   */
  public static LogbookHistorySyncModule_ProvidesPeriodicHistorySyncWorkerFactory create(
      LogbookHistorySyncModule module, Provider<LogbookHistorySync> historySyncProvider,
      Provider<AppActivationObserver> appActivationObserverProvider,
      Provider<HistorySyncRepository> historySyncRepositoryProvider,
      Provider<UserSessionProvider> userSessionProvider) {
    return new LogbookHistorySyncModule_ProvidesPeriodicHistorySyncWorkerFactory(module, historySyncProvider, appActivationObserverProvider, historySyncRepositoryProvider, userSessionProvider);
  }

  public static PeriodicHistorySyncWorker providesPeriodicHistorySyncWorker(
      LogbookHistorySyncModule instance, LogbookHistorySync historySync,
      AppActivationObserver appActivationObserver, HistorySyncRepository historySyncRepository,
      UserSessionProvider userSessionProvider) {
    // checkNotNullFromProvides throws if the module method returns null, so callers of get() never
    // receive null.
    return Preconditions.checkNotNullFromProvides(instance.providesPeriodicHistorySyncWorker(historySync, appActivationObserver, historySyncRepository, userSessionProvider));
  }
}
