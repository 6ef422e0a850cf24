package com.meldalio.logbook.common.multidevicedetection.usecase;

import com.meldalio.connectivity.api.ConnectivityStateProvider;
import com.meldalio.logbook.common.multidevicedetection.AccountUsageModeCache;
import com.meldalio.logbook.common.multidevicedetection.network.AccountUsageHttpService;
import com.meldalio.logbook.common.multidevicedetection.pediatricmitigations.PediatricMitigationStore;
import com.meldalio.logbook.common.user.usersession.UserSessionProvider;

import zt.d_2;
import zt.g_2;

/**
 * Holds five suppliers and reads none of them until get(). Each call therefore resolves every
 * dependency afresh and returns a new use case.
 */
public final class GetAndUpdateAccountUsageModeIfNecessary_Factory implements d_2 {
  private final g_2 accountUsageHttpServiceProvider;

  private final g_2 accountUsageModeCacheProvider;

  private final g_2 connectivityStateProvider;

  private final g_2 pediatricMitigationStoreProvider;

  private final g_2 userSessionProvider;

  private GetAndUpdateAccountUsageModeIfNecessary_Factory(
      g_2 accountUsageHttpServiceProvider,
      g_2 accountUsageModeCacheProvider,
      g_2 connectivityStateProvider,
      g_2 pediatricMitigationStoreProvider,
      g_2 userSessionProvider) {
    this.accountUsageHttpServiceProvider = accountUsageHttpServiceProvider;
    this.accountUsageModeCacheProvider = accountUsageModeCacheProvider;
    this.connectivityStateProvider = connectivityStateProvider;
    this.pediatricMitigationStoreProvider = pediatricMitigationStoreProvider;
    this.userSessionProvider = userSessionProvider;
  }

  @Override
  public GetAndUpdateAccountUsageModeIfNecessary get() {
    // Arguments are evaluated left to right, so the suppliers are called in declaration order. If
    // one throws, the later ones are never called. Each cast must match its parameter position in
    // newInstance.
    return newInstance((AccountUsageHttpService) accountUsageHttpServiceProvider.get(), (AccountUsageModeCache) accountUsageModeCacheProvider.get(), (ConnectivityStateProvider) connectivityStateProvider.get(), (PediatricMitigationStore) pediatricMitigationStoreProvider.get(), (UserSessionProvider) userSessionProvider.get());
  }

  /**
   * The five arguments must keep this order. They all share one type, so swapping two still
   * compiles but fails in get() with ClassCastException.
   */
  public static GetAndUpdateAccountUsageModeIfNecessary_Factory create(
      g_2 accountUsageHttpServiceProvider,
      g_2 accountUsageModeCacheProvider,
      g_2 connectivityStateProvider,
      g_2 pediatricMitigationStoreProvider,
      g_2 userSessionProvider) {
    return new GetAndUpdateAccountUsageModeIfNecessary_Factory(accountUsageHttpServiceProvider, accountUsageModeCacheProvider, connectivityStateProvider, pediatricMitigationStoreProvider, userSessionProvider);
  }

  public static GetAndUpdateAccountUsageModeIfNecessary newInstance(
      AccountUsageHttpService accountUsageHttpService, AccountUsageModeCache accountUsageModeCache,
      ConnectivityStateProvider connectivityStateProvider,
      PediatricMitigationStore pediatricMitigationStore, UserSessionProvider userSessionProvider) {
    return new GetAndUpdateAccountUsageModeIfNecessary(accountUsageHttpService, accountUsageModeCache, connectivityStateProvider, pediatricMitigationStore, userSessionProvider);
  }
}
