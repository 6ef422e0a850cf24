package com.meldalio.logbook.common.multidevicedetection.installationid;

import com.meldalio.appobservation.AppActivationObserver;
import com.meldalio.connectivity.api.ConnectivityStateProvider;
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider;
import com.meldalio.logbook.common.multidevicedetection.network.AccountUsageHttpService;
import com.meldalio.logbook.common.multidevicedetection.usecase.GetAndUpdateAccountUsageModeIfNecessary;
import com.meldalio.logbook.common.user.usersession.UserSessionProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * The seven Provider fields are declared in alphabetical order by name. The same order is used by the
 * create() and newInstance parameters and by the service constructor.
 */
public final class UpdateInstallationIdAndAccountUsageModeUserService_Factory implements Factory {
  private final Provider accountUsageHttpServiceProvider;

  private final Provider appActivationObserverProvider;

  private final Provider connectivityStateProvider;

  private final Provider enabledFeatureProvider;

  private final Provider getAndUpdateAccountUsageModeIfNecessaryProvider;

  private final Provider installationIdStoreProvider;

  private final Provider userSessionProvider;

  private UpdateInstallationIdAndAccountUsageModeUserService_Factory(
      Provider accountUsageHttpServiceProvider,
      Provider appActivationObserverProvider,
      Provider connectivityStateProvider,
      Provider enabledFeatureProvider,
      Provider getAndUpdateAccountUsageModeIfNecessaryProvider,
      Provider installationIdStoreProvider,
      Provider userSessionProvider) {
    this.accountUsageHttpServiceProvider = accountUsageHttpServiceProvider;
    this.appActivationObserverProvider = appActivationObserverProvider;
    this.connectivityStateProvider = connectivityStateProvider;
    this.enabledFeatureProvider = enabledFeatureProvider;
    this.getAndUpdateAccountUsageModeIfNecessaryProvider = getAndUpdateAccountUsageModeIfNecessaryProvider;
    this.installationIdStoreProvider = installationIdStoreProvider;
    this.userSessionProvider = userSessionProvider;
  }

  /**
   * Each call returns a new factory that only stores the seven Provider values. Nothing is fetched
   * until get().
   */
  public static UpdateInstallationIdAndAccountUsageModeUserService_Factory create(
      Provider accountUsageHttpServiceProvider,
      Provider appActivationObserverProvider,
      Provider connectivityStateProvider,
      Provider enabledFeatureProvider,
      Provider getAndUpdateAccountUsageModeIfNecessaryProvider,
      Provider installationIdStoreProvider,
      Provider userSessionProvider) {
    return new UpdateInstallationIdAndAccountUsageModeUserService_Factory(accountUsageHttpServiceProvider, appActivationObserverProvider, connectivityStateProvider, enabledFeatureProvider, getAndUpdateAccountUsageModeIfNecessaryProvider, installationIdStoreProvider, userSessionProvider);
  }

  /**
   * Argument positions follow the service constructor. All seven parameter types differ, so
   * swapping two of them fails to compile rather than silently changing behaviour.
   */
  public static UpdateInstallationIdAndAccountUsageModeUserService newInstance(
      AccountUsageHttpService accountUsageHttpService,
      AppActivationObserver appActivationObserver,
      ConnectivityStateProvider connectivityStateProvider,
      EnabledFeatureProvider enabledFeatureProvider,
      GetAndUpdateAccountUsageModeIfNecessary getAndUpdateAccountUsageModeIfNecessary,
      InstallationIdStore installationIdStore, UserSessionProvider userSessionProvider) {
    return new UpdateInstallationIdAndAccountUsageModeUserService(accountUsageHttpService, appActivationObserver, connectivityStateProvider, enabledFeatureProvider, getAndUpdateAccountUsageModeIfNecessary, installationIdStore, userSessionProvider);
  }

  @Override
  public UpdateInstallationIdAndAccountUsageModeUserService get() {
    // Dependencies are fetched left to right, with one get() per Provider on each call, and a new
    // service is built every time. A Provider yielding the wrong type throws ClassCastException at its
    // cast before the later fields are read.
    return newInstance((AccountUsageHttpService) accountUsageHttpServiceProvider.get(), (AppActivationObserver) appActivationObserverProvider.get(), (ConnectivityStateProvider) connectivityStateProvider.get(), (EnabledFeatureProvider) enabledFeatureProvider.get(), (GetAndUpdateAccountUsageModeIfNecessary) getAndUpdateAccountUsageModeIfNecessaryProvider.get(), (InstallationIdStore) installationIdStoreProvider.get(), (UserSessionProvider) userSessionProvider.get());
  }
}
