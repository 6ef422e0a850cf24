/*
 * Supplies PeriodicHistorySyncAppService instances through Dagger's Factory interface from four
 * providers. get() pulls one value from each provider in field order and passes them to
 * newInstance, which constructs a new service every time it is called.
 */
package com.meldalio.logbook.common.historysync.android;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.meldalio.appobservation.AppActivationObserver;
import com.meldalio.historysync.HistorySync;
import com.meldalio.logbook.common.historysyncstorage.HistorySyncRepository;
import com.meldalio.logbook.common.user.usersession.UserSessionProvider;

public final class PeriodicHistorySyncAppService_Factory implements Factory<PeriodicHistorySyncAppService> {
  private final Provider<HistorySync> historySyncProvider;

  private final Provider<AppActivationObserver> appActivationObserverProvider;

  private final Provider<HistorySyncRepository> historySyncRepoProvider;

  /**
   * Holds a Provider of a UserSessionProvider. newInstance calls the resolved value userSession,
   * but it is that same UserSessionProvider object.
   */
  private final Provider<UserSessionProvider> userSessionProvider;

  /**
   * Keeps the four providers as given; none of them is invoked until get().
   */
  public PeriodicHistorySyncAppService_Factory(Provider<HistorySync> historySyncProvider,
      Provider<AppActivationObserver> appActivationObserverProvider,
      Provider<HistorySyncRepository> historySyncRepoProvider,
      Provider<UserSessionProvider> userSessionProvider) {
    this.historySyncProvider = historySyncProvider;
    this.appActivationObserverProvider = appActivationObserverProvider;
    this.historySyncRepoProvider = historySyncRepoProvider;
    this.userSessionProvider = userSessionProvider;
  }

  @Override
  public PeriodicHistorySyncAppService get() {
    // A provider that throws stops construction here, and the providers to its right are not
    // asked.
    return newInstance(historySyncProvider.get(), appActivationObserverProvider.get(), historySyncRepoProvider.get(), userSessionProvider.get());
  }

  public static PeriodicHistorySyncAppService_Factory create(
      Provider<HistorySync> historySyncProvider,
      Provider<AppActivationObserver> appActivationObserverProvider,
      Provider<HistorySyncRepository> historySyncRepoProvider,
      Provider<UserSessionProvider> userSessionProvider) {
    return new PeriodicHistorySyncAppService_Factory(historySyncProvider, appActivationObserverProvider, historySyncRepoProvider, userSessionProvider);
  }

  /**
   * Takes dependencies that are already resolved. The argument order must follow the service
   * constructor, because create, the constructor and get() all pass values by position.
   */
  public static PeriodicHistorySyncAppService newInstance(HistorySync historySync,
      AppActivationObserver appActivationObserver, HistorySyncRepository historySyncRepo,
      UserSessionProvider userSession) {
    return new PeriodicHistorySyncAppService(historySync, appActivationObserver, historySyncRepo, userSession);
  }
}
