/*
 * Builds HistoricalStatsRecalculationAppService objects for dependency injection from six
 * providers captured at construction. create() and the constructor only store the providers, so
 * nothing is resolved until get() runs. get() then pulls one value from each provider and hands
 * them to newInstance(), which calls the service constructor directly. Code that already holds the
 * six dependencies can also call newInstance() on its own.
 */
package com.meldalio.logbook.common.statistics;

import com.meldalio.appobservation.AppActivationObserver;
import com.meldalio.logbook.common.os.settings.api.LocaleChangeListener;
import com.meldalio.logbook.common.os.settings.api.TimezoneChangeListener;
import com.meldalio.logbook.common.sync.SyncCoordinator;
import com.meldalio.logbook.common.user.usersession.UserSessionProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HistoricalStatsRecalculationAppService_Factory implements Factory<HistoricalStatsRecalculationAppService> {
  private final Provider<AppActivationObserver> appActivationObserverProvider;

  private final Provider<HistoricalStatsRepository> historicalStatsRepositoryProvider;

  private final Provider<LocaleChangeListener> localeChangeListenerProvider;

  private final Provider<SyncCoordinator> syncCoordinatorProvider;

  private final Provider<TimezoneChangeListener> timezoneChangeListenerProvider;

  private final Provider<UserSessionProvider> userSessionProvider;

  /**
   * Stores the providers without checking them, so a null provider surfaces only as a
   * NullPointerException when get() later calls it.
   */
  public HistoricalStatsRecalculationAppService_Factory(
      Provider<AppActivationObserver> appActivationObserverProvider,
      Provider<HistoricalStatsRepository> historicalStatsRepositoryProvider,
      Provider<LocaleChangeListener> localeChangeListenerProvider,
      Provider<SyncCoordinator> syncCoordinatorProvider,
      Provider<TimezoneChangeListener> timezoneChangeListenerProvider,
      Provider<UserSessionProvider> userSessionProvider) {
    this.appActivationObserverProvider = appActivationObserverProvider;
    this.historicalStatsRepositoryProvider = historicalStatsRepositoryProvider;
    this.localeChangeListenerProvider = localeChangeListenerProvider;
    this.syncCoordinatorProvider = syncCoordinatorProvider;
    this.timezoneChangeListenerProvider = timezoneChangeListenerProvider;
    this.userSessionProvider = userSessionProvider;
  }

  /**
   * Each call resolves all six providers afresh, left to right in the argument order below. The
   * factory itself keeps no instance, so whether the service shares dependencies with other
   * objects depends entirely on how each provider is bound.
   */
  @Override
  public HistoricalStatsRecalculationAppService get() {
    return newInstance(appActivationObserverProvider.get(), historicalStatsRepositoryProvider.get(), localeChangeListenerProvider.get(), syncCoordinatorProvider.get(), timezoneChangeListenerProvider.get(), userSessionProvider.get());
  }

  /**
   * Returns a new factory on every call, unlike the no-dependency factories in this package tree,
   * which hand out one shared instance.
   */
  public static HistoricalStatsRecalculationAppService_Factory create(
      Provider<AppActivationObserver> appActivationObserverProvider,
      Provider<HistoricalStatsRepository> historicalStatsRepositoryProvider,
      Provider<LocaleChangeListener> localeChangeListenerProvider,
      Provider<SyncCoordinator> syncCoordinatorProvider,
      Provider<TimezoneChangeListener> timezoneChangeListenerProvider,
      Provider<UserSessionProvider> userSessionProvider) {
    return new HistoricalStatsRecalculationAppService_Factory(appActivationObserverProvider, historicalStatsRepositoryProvider, localeChangeListenerProvider, syncCoordinatorProvider, timezoneChangeListenerProvider, userSessionProvider);
  }

  /**
   * The argument order here must match the service constructor's parameter order, because get()
   * goes through this method rather than calling the constructor itself.
   */
  public static HistoricalStatsRecalculationAppService newInstance(
      AppActivationObserver appActivationObserver,
      HistoricalStatsRepository historicalStatsRepository,
      LocaleChangeListener localeChangeListener, SyncCoordinator syncCoordinator,
      TimezoneChangeListener timezoneChangeListener, UserSessionProvider userSessionProvider) {
    return new HistoricalStatsRecalculationAppService(appActivationObserver, historicalStatsRepository, localeChangeListener, syncCoordinator, timezoneChangeListener, userSessionProvider);
  }
}
