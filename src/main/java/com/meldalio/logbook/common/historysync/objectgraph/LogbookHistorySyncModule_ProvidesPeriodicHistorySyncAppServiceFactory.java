/*
 * Supplies a PeriodicHistorySyncAppService by calling the module method with four dependencies:
 * the history sync, an app activation observer, the history sync repository and the user session
 * provider. The factory holds the module plus one provider per dependency. get resolves them and
 * goes through the static helper, which both factory instances and direct callers share.
 */
package com.meldalio.logbook.common.historysync.objectgraph;

import com.meldalio.appobservation.AppActivationObserver;
import com.meldalio.logbook.common.historysync.LogbookHistorySync;
import com.meldalio.logbook.common.historysync.schedule.PeriodicHistorySyncAppService;
import com.meldalio.logbook.common.historysyncstorage.HistorySyncRepository;
import com.meldalio.logbook.common.user.usersession.UserSessionProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LogbookHistorySyncModule_ProvidesPeriodicHistorySyncAppServiceFactory implements Factory<PeriodicHistorySyncAppService> {
  private final LogbookHistorySyncModule module;

  private final Provider<LogbookHistorySync> historySyncProvider;

  private final Provider<AppActivationObserver> appActivationObserverProvider;

  private final Provider<HistorySyncRepository> historySyncRepositoryProvider;

  /**
   * This field holds a Provider of the UserSessionProvider dependency, like the other provider
   * fields, despite its shorter name.
   */
  private final Provider<UserSessionProvider> userSessionProvider;

  public LogbookHistorySyncModule_ProvidesPeriodicHistorySyncAppServiceFactory(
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
  public PeriodicHistorySyncAppService get() {
    // Providers are resolved left to right in argument order, once per get, before the module
    // method runs. A failure in any of them stops construction.
    return providesPeriodicHistorySyncAppService(module, historySyncProvider.get(), appActivationObserverProvider.get(), historySyncRepositoryProvider.get(), userSessionProvider.get());
  }

  public static LogbookHistorySyncModule_ProvidesPeriodicHistorySyncAppServiceFactory create(
      LogbookHistorySyncModule module, Provider<LogbookHistorySync> historySyncProvider,
      Provider<AppActivationObserver> appActivationObserverProvider,
      Provider<HistorySyncRepository> historySyncRepositoryProvider,
      Provider<UserSessionProvider> userSessionProvider) {
    // Only stores the module and providers; nothing is resolved until get is called.
    return new LogbookHistorySyncModule_ProvidesPeriodicHistorySyncAppServiceFactory(module, historySyncProvider, appActivationObserverProvider, historySyncRepositoryProvider, userSessionProvider);
  }

  public static PeriodicHistorySyncAppService providesPeriodicHistorySyncAppService(
      LogbookHistorySyncModule instance, LogbookHistorySync historySync,
      AppActivationObserver appActivationObserver,
      HistorySyncRepository historySyncRepository, UserSessionProvider userSessionProvider) {
    // Argument order must match the module method's parameter list. A null result from the module
    // raises NullPointerException through checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(instance.providesPeriodicHistorySyncAppService(historySync, appActivationObserver, historySyncRepository, userSessionProvider));
  }
}
