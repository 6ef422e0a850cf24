/*
 * Builds PeriodicHistorySyncUserService from a HistorySync, an AppActivationObserver, the
 * HistorySyncRepository and a UserSessionProvider. create stores the four Providers without
 * resolving them. Each get() call fetches one value from each Provider, in that order, casts it to
 * the parameter type and constructs a new service through newInstance. Calling newInstance
 * directly skips the Providers and needs the four objects already built.
 */
package com.meldalio.logbook.common.historysync.android;

import com.meldalio.appobservation.AppActivationObserver;
import com.meldalio.historysync.HistorySync;
import com.meldalio.logbook.common.historysyncstorage.HistorySyncRepository;
import com.meldalio.logbook.common.user.usersession.UserSessionProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PeriodicHistorySyncUserService_Factory implements Factory {
  /**
   * Provides the HistorySync type imported from com.meldalio.historysync, not the
   * LogbookHistorySync that the merge-result service uses.
   */
  private final Provider historySyncProvider;

  private final Provider appActivationObserverProvider;

  private final Provider historySyncRepoProvider;

  /**
   * Holds a Provider of UserSessionProvider; its get() must be called to reach the session
   * provider.
   */
  private final Provider userSessionProvider;

  private PeriodicHistorySyncUserService_Factory(Provider historySyncProvider,
      Provider appActivationObserverProvider,
      Provider historySyncRepoProvider,
      Provider userSessionProvider) {
    this.historySyncProvider = historySyncProvider;
    this.appActivationObserverProvider = appActivationObserverProvider;
    this.historySyncRepoProvider = historySyncRepoProvider;
    this.userSessionProvider = userSessionProvider;
  }

  public static PeriodicHistorySyncUserService_Factory create(
      Provider historySyncProvider,
      Provider appActivationObserverProvider,
      Provider historySyncRepoProvider,
      Provider userSessionProvider) {
    return new PeriodicHistorySyncUserService_Factory(historySyncProvider, appActivationObserverProvider, historySyncRepoProvider, userSessionProvider);
  }

  public static PeriodicHistorySyncUserService newInstance(HistorySync historySync,
      AppActivationObserver appActivationObserver,
      HistorySyncRepository historySyncRepository,
      UserSessionProvider userSessionProvider) {
    return new PeriodicHistorySyncUserService(historySync, appActivationObserver, historySyncRepository, userSessionProvider);
  }

  @Override
  public PeriodicHistorySyncUserService get() {
    return newInstance((HistorySync) historySyncProvider.get(), (AppActivationObserver) appActivationObserverProvider.get(), (HistorySyncRepository) historySyncRepoProvider.get(), (UserSessionProvider) userSessionProvider.get());
  }
}
