/*
 * Supplies HistoricalStatsRecalculationUserService instances by combining six dependencies: sync
 * coordination, app activation, the statistics calculator, locale and timezone change listeners,
 * and the user session. create captures one provider per dependency, and get resolves all six in
 * constructor order and forwards them to newInstance, which only calls the constructor. No state
 * exists beyond the six final provider references, so one factory can serve any number of get
 * calls.
 */
package com.meldalio.logbook.common.statistics;

import com.meldalio.appobservation.AppActivationObserver;
import com.meldalio.logbook.common.os.settings.api.LocaleChangeListener;
import com.meldalio.logbook.common.os.settings.api.TimezoneChangeListener;
import com.meldalio.logbook.common.sync.SyncCoordinator;
import com.meldalio.logbook.common.user.usersession.UserSessionProvider;

import dagger.internal.Provider;
import dagger.internal.Factory;

public final class HistoricalStatsRecalculationUserService_Factory implements Factory {
  /**
   * Every field is a raw Provider, so the type each one must yield is fixed only by the cast
   * applied to it in get.
   */
  private final Provider syncCoordinatorProvider;

  private final Provider appActivationObserverProvider;

  private final Provider statisticsCalculatorProvider;

  private final Provider localeChangeListenerProvider;

  private final Provider timezoneChangeListenerProvider;

  private final Provider userSessionProvider;

  /**
   * Arguments are positional and untyped, so swapping two providers here still compiles; the
   * mistake only surfaces when get casts the result.
   */
  private HistoricalStatsRecalculationUserService_Factory(
      Provider syncCoordinatorProvider,
      Provider appActivationObserverProvider,
      Provider statisticsCalculatorProvider,
      Provider localeChangeListenerProvider,
      Provider timezoneChangeListenerProvider,
      Provider userSessionProvider) {
    this.syncCoordinatorProvider = syncCoordinatorProvider;
    this.appActivationObserverProvider = appActivationObserverProvider;
    this.statisticsCalculatorProvider = statisticsCalculatorProvider;
    this.localeChangeListenerProvider = localeChangeListenerProvider;
    this.timezoneChangeListenerProvider = timezoneChangeListenerProvider;
    this.userSessionProvider = userSessionProvider;
  }

  public static HistoricalStatsRecalculationUserService_Factory create(
      Provider syncCoordinatorProvider,
      Provider appActivationObserverProvider,
      Provider statisticsCalculatorProvider,
      Provider localeChangeListenerProvider,
      Provider timezoneChangeListenerProvider,
      Provider userSessionProvider) {
    return new HistoricalStatsRecalculationUserService_Factory(syncCoordinatorProvider, appActivationObserverProvider, statisticsCalculatorProvider, localeChangeListenerProvider, timezoneChangeListenerProvider, userSessionProvider);
  }

  /**
   * Lets callers build the service from dependencies they already hold, bypassing the stored
   * providers entirely.
   */
  public static HistoricalStatsRecalculationUserService newInstance(
      SyncCoordinator syncCoordinator, AppActivationObserver appActivationObserver,
      StatisticsCalculator statisticsCalculator, LocaleChangeListener localeChangeListener,
      TimezoneChangeListener timezoneChangeListener, UserSessionProvider userSessionProvider) {
    return new HistoricalStatsRecalculationUserService(syncCoordinator, appActivationObserver, statisticsCalculator, localeChangeListener, timezoneChangeListener, userSessionProvider);
  }

  @Override
  public HistoricalStatsRecalculationUserService get() {
    // Java evaluates these arguments left to right, so the sync coordinator provider is called
    // first and the user session provider last; if any provider throws or returns an object of
    // another type, the later providers are not called and no service is built. For example,
    // passing the timezone listener provider in the locale slot makes the LocaleChangeListener
    // cast fail on the fourth argument.
    return newInstance((SyncCoordinator) syncCoordinatorProvider.get(), (AppActivationObserver) appActivationObserverProvider.get(), (StatisticsCalculator) statisticsCalculatorProvider.get(), (LocaleChangeListener) localeChangeListenerProvider.get(), (TimezoneChangeListener) timezoneChangeListenerProvider.get(), (UserSessionProvider) userSessionProvider.get());
  }
}
