/*
 * Builds PeriodicHistorySyncAppService objects for Dagger. The factory keeps four Providers and,
 * on each get call, pulls one value from every provider and passes them through newInstance to the
 * service constructor.
 */
package com.meldalio.logbook.common.historysync.schedule;

import javax.inject.Provider;

import com.meldalio.appobservation.AppActivationObserver;
import com.meldalio.historysync.HistorySync;
import com.meldalio.logbook.common.historysyncstorage.HistorySyncRepository;
import com.meldalio.logbook.common.user.usersession.UserSessionProvider;

import dagger.internal.Factory;

public final class PeriodicHistorySyncAppService_Factory implements Factory<PeriodicHistorySyncAppService> {
  private final Provider<HistorySync> historySyncProvider;

  private final Provider<AppActivationObserver> appActivationObserverProvider;

  private final Provider<HistorySyncRepository> historySyncRepoProvider;

  private final Provider<UserSessionProvider> userSessionProvider;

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
    // Each provider is read on every call, in constructor-argument order, so every get builds a
    // new service object around whatever the providers return.
    return newInstance(historySyncProvider.get(), appActivationObserverProvider.get(), historySyncRepoProvider.get(), userSessionProvider.get());
  }

  /**
   * Static entry point equivalent to the public constructor. It does no validation, so a null
   * provider fails only later, when get dereferences it.
   */
  public static PeriodicHistorySyncAppService_Factory create(
      Provider<HistorySync> historySyncProvider,
      Provider<AppActivationObserver> appActivationObserverProvider,
      Provider<HistorySyncRepository> historySyncRepoProvider,
      Provider<UserSessionProvider> userSessionProvider) {
    return new PeriodicHistorySyncAppService_Factory(historySyncProvider, appActivationObserverProvider, historySyncRepoProvider, userSessionProvider);
  }

  /**
   * Builds the service directly from ready dependencies without providers; get delegates here so
   * construction happens in one place.
   */
  public static PeriodicHistorySyncAppService newInstance(HistorySync historySync,
      AppActivationObserver appActivationObserver, HistorySyncRepository historySyncRepo,
      UserSessionProvider userSessionProvider) {
    return new PeriodicHistorySyncAppService(historySync, appActivationObserver, historySyncRepo, userSessionProvider);
  }
}
