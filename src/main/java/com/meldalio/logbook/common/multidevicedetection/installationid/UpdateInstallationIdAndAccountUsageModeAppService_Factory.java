/*
 * Produces UpdateInstallationIdAndAccountUsageModeAppService from seven providers covering the
 * account usage HTTP service, app activation observer, connectivity state, enabled features, the
 * account usage mode use case, the installation id store and the user session. create() and the
 * constructor only store the providers. The work happens in get(), which resolves each provider
 * once per call, casts the results and passes them through newInstance() to the service
 * constructor. Nothing is cached between calls, so each get() builds a new service over whatever
 * objects the providers return.
 */
package com.meldalio.logbook.common.multidevicedetection.installationid;

import dagger.internal.Provider;

import com.meldalio.appobservation.AppActivationObserver;
import com.meldalio.connectivity.api.ConnectivityStateProvider;
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider;
import com.meldalio.logbook.common.multidevicedetection.network.AccountUsageHttpService;
import com.meldalio.logbook.common.multidevicedetection.usecase.GetAndUpdateAccountUsageModeIfNecessary;
import com.meldalio.logbook.common.user.usersession.UserSessionProvider;

import dagger.internal.Factory;

public final class UpdateInstallationIdAndAccountUsageModeAppService_Factory implements Factory {
  private final Provider accountUsageHttpServiceProvider;

  private final Provider appActivationObserverProvider;

  private final Provider connectivityStateProvider;

  private final Provider enabledFeatureProvider;

  private final Provider getAndUpdateAccountUsageModeIfNecessaryProvider;

  private final Provider installationIdStoreProvider;

  private final Provider userSessionProvider;

  @Override
  public UpdateInstallationIdAndAccountUsageModeAppService get() {
    // All seven providers are resolved in field order, and each result is cast to the parameter
    // type at the same position. Because the providers are raw, swapping two of them in create()
    // still compiles and only fails here with a ClassCastException.
    return newInstance((AccountUsageHttpService) accountUsageHttpServiceProvider.get(), (AppActivationObserver) appActivationObserverProvider.get(), (ConnectivityStateProvider) connectivityStateProvider.get(), (EnabledFeatureProvider) enabledFeatureProvider.get(), (GetAndUpdateAccountUsageModeIfNecessary) getAndUpdateAccountUsageModeIfNecessaryProvider.get(), (InstallationIdStore) installationIdStoreProvider.get(), (UserSessionProvider) userSessionProvider.get());
  }

  /**
   * Takes the providers in the same order as create() and stores them without resolving them, so
   * no dependency is built until get() is called.
   */
  public UpdateInstallationIdAndAccountUsageModeAppService_Factory(
      Provider accountUsageHttpServiceProvider,
      Provider appActivationObserverProvider,
      Provider connectivityStateProvider, Provider enabledFeatureProvider,
      Provider getAndUpdateAccountUsageModeIfNecessaryProvider,
      Provider installationIdStoreProvider, Provider userSessionProvider) {
    this.accountUsageHttpServiceProvider = accountUsageHttpServiceProvider;
    this.appActivationObserverProvider = appActivationObserverProvider;
    this.connectivityStateProvider = connectivityStateProvider;
    this.enabledFeatureProvider = enabledFeatureProvider;
    this.getAndUpdateAccountUsageModeIfNecessaryProvider = getAndUpdateAccountUsageModeIfNecessaryProvider;
    this.installationIdStoreProvider = installationIdStoreProvider;
    this.userSessionProvider = userSessionProvider;
  }

  public static UpdateInstallationIdAndAccountUsageModeAppService_Factory create(
      Provider accountUsageHttpServiceProvider,
      Provider appActivationObserverProvider,
      Provider connectivityStateProvider, Provider enabledFeatureProvider,
      Provider getAndUpdateAccountUsageModeIfNecessaryProvider,
      Provider installationIdStoreProvider, Provider userSessionProvider) {
    return new UpdateInstallationIdAndAccountUsageModeAppService_Factory(accountUsageHttpServiceProvider, appActivationObserverProvider, connectivityStateProvider, enabledFeatureProvider, getAndUpdateAccountUsageModeIfNecessaryProvider, installationIdStoreProvider, userSessionProvider);
  }

  /**
   * The parameter connectivityState receives the value from connectivityStateProvider. All
   * arguments go to the constructor unchanged and in this order.
   */
  public static UpdateInstallationIdAndAccountUsageModeAppService newInstance(
      AccountUsageHttpService accountUsageHttpService,
      AppActivationObserver appActivationObserver, ConnectivityStateProvider connectivityState,
      EnabledFeatureProvider enabledFeatureProvider,
      GetAndUpdateAccountUsageModeIfNecessary getAndUpdateAccountUsageModeIfNecessary,
      InstallationIdStore installationIdStore, UserSessionProvider userSessionProvider) {
    return new UpdateInstallationIdAndAccountUsageModeAppService(accountUsageHttpService, appActivationObserver, connectivityState, enabledFeatureProvider, getAndUpdateAccountUsageModeIfNecessary, installationIdStore, userSessionProvider);
  }
}
