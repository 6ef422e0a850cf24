package com.meldalio.logbook.feature.chat.remotepatientmonitoring.usecase;

import com.meldalio.appobservation.AppActivationObserver;
import com.meldalio.async.coroutine.DispatcherProvider;
import com.meldalio.logbook.common.user.usersession.UserSessionProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RemotePatientMonitoringPeriodicSyncUserService_Factory implements Factory {
  private final Provider appActivationObserverProvider;

  private final Provider dispatcherProvider;

  private final Provider refreshAllRemotePatientMonitoringDataProvider;

  private final Provider rpmEnabledUseCaseProvider;

  private final Provider userSessionProvider;

  /**
   * Five providers of the same type, in a fixed order: app activation observer, dispatcher,
   * refresh use case, RPM-enabled use case, user session. A reordering compiles and only breaks at
   * runtime in get().
   */
  private RemotePatientMonitoringPeriodicSyncUserService_Factory(
      Provider appActivationObserverProvider,
      Provider dispatcherProvider,
      Provider refreshAllRemotePatientMonitoringDataProvider,
      Provider rpmEnabledUseCaseProvider,
      Provider userSessionProvider) {
    this.appActivationObserverProvider = appActivationObserverProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.refreshAllRemotePatientMonitoringDataProvider = refreshAllRemotePatientMonitoringDataProvider;
    this.rpmEnabledUseCaseProvider = rpmEnabledUseCaseProvider;
    this.userSessionProvider = userSessionProvider;
  }

  @Override
  public RemotePatientMonitoringPeriodicSyncUserService get() {
    // The refresh use case and RPMEnabledUseCase are obtained from providers on each call, so this
    // service gets whatever instances those providers supply. Nothing is cached in the factory.
    return newInstance((AppActivationObserver) appActivationObserverProvider.get(), (DispatcherProvider) dispatcherProvider.get(), (RefreshAllRemotePatientMonitoringDataUseCase) refreshAllRemotePatientMonitoringDataProvider.get(), (RPMEnabledUseCase) rpmEnabledUseCaseProvider.get(), (UserSessionProvider) userSessionProvider.get());
  }

  public static RemotePatientMonitoringPeriodicSyncUserService_Factory create(
      Provider appActivationObserverProvider,
      Provider dispatcherProvider,
      Provider refreshAllRemotePatientMonitoringDataProvider,
      Provider rpmEnabledUseCaseProvider,
      Provider userSessionProvider) {
    return new RemotePatientMonitoringPeriodicSyncUserService_Factory(appActivationObserverProvider, dispatcherProvider, refreshAllRemotePatientMonitoringDataProvider, rpmEnabledUseCaseProvider, userSessionProvider);
  }

  public static RemotePatientMonitoringPeriodicSyncUserService newInstance(
      AppActivationObserver appActivationObserver, DispatcherProvider dispatcherProvider,
      RefreshAllRemotePatientMonitoringDataUseCase refreshAllRemotePatientMonitoringData,
      RPMEnabledUseCase rpmEnabledUseCase, UserSessionProvider userSessionProvider) {
    return new RemotePatientMonitoringPeriodicSyncUserService(appActivationObserver, dispatcherProvider, refreshAllRemotePatientMonitoringData, rpmEnabledUseCase, userSessionProvider);
  }
}
