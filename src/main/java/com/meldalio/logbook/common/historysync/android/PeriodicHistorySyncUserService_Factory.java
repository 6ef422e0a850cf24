package com.meldalio.logbook.common.historysync.android;

import com.meldalio.appobservation.AppActivationObserver;
import com.meldalio.historysync.HistorySync;
import com.meldalio.logbook.common.historysyncstorage.HistorySyncRepository;
import com.meldalio.logbook.common.user.usersession.UserSessionProvider;

import zt.d_2;
import zt.g_2;

/**
 * Each get() builds a new service from the four stored providers, each read once per call.
 */
public final class PeriodicHistorySyncUserService_Factory implements d_2 {
  private final g_2 historySyncProvider;

  private final g_2 appActivationObserverProvider;

  private final g_2 historySyncRepoProvider;

  private final g_2 userSessionProvider;

  private PeriodicHistorySyncUserService_Factory(g_2 historySyncProvider,
      g_2 appActivationObserverProvider,
      g_2 historySyncRepoProvider,
      g_2 userSessionProvider) {
    this.historySyncProvider = historySyncProvider;
    this.appActivationObserverProvider = appActivationObserverProvider;
    this.historySyncRepoProvider = historySyncRepoProvider;
    this.userSessionProvider = userSessionProvider;
  }

  /**
   * The four parameters share one type, so the compiler will not flag a swapped order. The order
   * must match the constructor.
   */
  public static PeriodicHistorySyncUserService_Factory create(
      g_2 historySyncProvider,
      g_2 appActivationObserverProvider,
      g_2 historySyncRepoProvider,
      g_2 userSessionProvider) {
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
    // historySyncProvider is cast to HistorySync, not LogbookHistorySync. Any other type makes the
    // cast throw ClassCastException.
    return newInstance((HistorySync) historySyncProvider.get(), (AppActivationObserver) appActivationObserverProvider.get(), (HistorySyncRepository) historySyncRepoProvider.get(), (UserSessionProvider) userSessionProvider.get());
  }
}
