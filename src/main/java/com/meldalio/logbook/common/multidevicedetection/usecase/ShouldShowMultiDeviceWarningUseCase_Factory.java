/*
 * Builds ShouldShowMultiDeviceWarningUseCase objects for Dagger from five providers: an account
 * usage mode cache, an app activation observer, an enabled-feature source, a user session source
 * and a pediatric mitigation store. create captures them in that order, and get resolves them in
 * the same order on each call before handing the results to newInstance. It uses
 * AccountUsageModeCache, UserSessionProvider and PediatricMitigationStore as dependency types, as
 * does the GetAndUpdateAccountUsageModeIfNecessary factory, though whether the same instances
 * reach both depends on the providers' bindings.
 */
package com.meldalio.logbook.common.multidevicedetection.usecase;

import com.meldalio.appobservation.AppActivationObserver;
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider;
import com.meldalio.logbook.common.multidevicedetection.AccountUsageModeCache;
import com.meldalio.logbook.common.multidevicedetection.pediatricmitigations.PediatricMitigationStore;
import com.meldalio.logbook.common.user.usersession.UserSessionProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ShouldShowMultiDeviceWarningUseCase_Factory implements Factory {
  private final Provider accountUsageModeCacheProvider;

  private final Provider appActivationObserverProvider;

  private final Provider enabledFeatureProvider;

  private final Provider userSessionProvider;

  private final Provider pediatricMitigationStoreProvider;

  /**
   * This constructor takes the user session source before the mitigation store, while the account
   * usage factory in this package takes the user session source last; callers of create must
   * follow this file's order.
   */
  private ShouldShowMultiDeviceWarningUseCase_Factory(
      Provider accountUsageModeCacheProvider,
      Provider appActivationObserverProvider,
      Provider enabledFeatureProvider,
      Provider userSessionProvider,
      Provider pediatricMitigationStoreProvider) {
    this.accountUsageModeCacheProvider = accountUsageModeCacheProvider;
    this.appActivationObserverProvider = appActivationObserverProvider;
    this.enabledFeatureProvider = enabledFeatureProvider;
    this.userSessionProvider = userSessionProvider;
    this.pediatricMitigationStoreProvider = pediatricMitigationStoreProvider;
  }

  @Override
  public ShouldShowMultiDeviceWarningUseCase get() {
    // Each call builds a new use case, so any state it holds is not shared with use cases from
    // earlier get calls unless the providers return shared dependencies.
    return newInstance((AccountUsageModeCache) accountUsageModeCacheProvider.get(), (AppActivationObserver) appActivationObserverProvider.get(), (EnabledFeatureProvider) enabledFeatureProvider.get(), (UserSessionProvider) userSessionProvider.get(), (PediatricMitigationStore) pediatricMitigationStoreProvider.get());
  }

  public static ShouldShowMultiDeviceWarningUseCase_Factory create(
      Provider accountUsageModeCacheProvider,
      Provider appActivationObserverProvider,
      Provider enabledFeatureProvider,
      Provider userSessionProvider,
      Provider pediatricMitigationStoreProvider) {
    return new ShouldShowMultiDeviceWarningUseCase_Factory(accountUsageModeCacheProvider, appActivationObserverProvider, enabledFeatureProvider, userSessionProvider, pediatricMitigationStoreProvider);
  }

  public static ShouldShowMultiDeviceWarningUseCase newInstance(
      AccountUsageModeCache accountUsageModeCache, AppActivationObserver appActivationObserver,
      EnabledFeatureProvider enabledFeatureProvider, UserSessionProvider userSessionProvider,
      PediatricMitigationStore pediatricMitigationStore) {
    return new ShouldShowMultiDeviceWarningUseCase(accountUsageModeCache, appActivationObserver, enabledFeatureProvider, userSessionProvider, pediatricMitigationStore);
  }
}
