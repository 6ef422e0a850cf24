/*
 * Builds GetAndUpdateAccountUsageModeIfNecessary objects for Dagger from five providers: an
 * account usage HTTP service, an account usage mode cache, a connectivity state source, a
 * pediatric mitigation store and a user session source. create captures the providers, and each
 * get call resolves all five in that fixed order and forwards them to newInstance, which passes
 * them straight to the constructor. newInstance can also be called directly with ready-made
 * objects, which skips the providers and their casts.
 */
package com.meldalio.logbook.common.multidevicedetection.usecase;

import com.meldalio.connectivity.api.ConnectivityStateProvider;
import com.meldalio.logbook.common.multidevicedetection.AccountUsageModeCache;
import com.meldalio.logbook.common.multidevicedetection.network.AccountUsageHttpService;
import com.meldalio.logbook.common.multidevicedetection.pediatricmitigations.PediatricMitigationStore;
import com.meldalio.logbook.common.user.usersession.UserSessionProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetAndUpdateAccountUsageModeIfNecessary_Factory implements Factory {
  /**
   * Each provider field is raw-typed; what it must yield is fixed only by the matching cast in
   * get.
   */
  private final Provider accountUsageHttpServiceProvider;

  private final Provider accountUsageModeCacheProvider;

  /**
   * Holds a Provider whose get result is itself a ConnectivityStateProvider, so the name follows
   * the dependency type rather than adding a second layer of wrapping.
   */
  private final Provider connectivityStateProvider;

  private final Provider pediatricMitigationStoreProvider;

  private final Provider userSessionProvider;

  private GetAndUpdateAccountUsageModeIfNecessary_Factory(
      Provider accountUsageHttpServiceProvider,
      Provider accountUsageModeCacheProvider,
      Provider connectivityStateProvider,
      Provider pediatricMitigationStoreProvider,
      Provider userSessionProvider) {
    this.accountUsageHttpServiceProvider = accountUsageHttpServiceProvider;
    this.accountUsageModeCacheProvider = accountUsageModeCacheProvider;
    this.connectivityStateProvider = connectivityStateProvider;
    this.pediatricMitigationStoreProvider = pediatricMitigationStoreProvider;
    this.userSessionProvider = userSessionProvider;
  }

  @Override
  public GetAndUpdateAccountUsageModeIfNecessary get() {
    // Every call resolves each provider anew, so whether two built objects share a dependency
    // depends on how that provider is bound; a provider yielding the wrong type fails here with
    // ClassCastException.
    return newInstance((AccountUsageHttpService) accountUsageHttpServiceProvider.get(), (AccountUsageModeCache) accountUsageModeCacheProvider.get(), (ConnectivityStateProvider) connectivityStateProvider.get(), (PediatricMitigationStore) pediatricMitigationStoreProvider.get(), (UserSessionProvider) userSessionProvider.get());
  }

  public static GetAndUpdateAccountUsageModeIfNecessary_Factory create(
      Provider accountUsageHttpServiceProvider,
      Provider accountUsageModeCacheProvider,
      Provider connectivityStateProvider,
      Provider pediatricMitigationStoreProvider,
      Provider userSessionProvider) {
    // Arguments are positional and must keep the constructor's order; swapping two raw Providers
    // still compiles but fails at the casts in get.
    return new GetAndUpdateAccountUsageModeIfNecessary_Factory(accountUsageHttpServiceProvider, accountUsageModeCacheProvider, connectivityStateProvider, pediatricMitigationStoreProvider, userSessionProvider);
  }

  public static GetAndUpdateAccountUsageModeIfNecessary newInstance(
      AccountUsageHttpService accountUsageHttpService, AccountUsageModeCache accountUsageModeCache,
      ConnectivityStateProvider connectivityStateProvider,
      PediatricMitigationStore pediatricMitigationStore, UserSessionProvider userSessionProvider) {
    return new GetAndUpdateAccountUsageModeIfNecessary(accountUsageHttpService, accountUsageModeCache, connectivityStateProvider, pediatricMitigationStore, userSessionProvider);
  }
}
