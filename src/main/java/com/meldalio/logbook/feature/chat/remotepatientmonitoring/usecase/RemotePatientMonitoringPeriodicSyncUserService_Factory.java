package com.meldalio.logbook.feature.chat.remotepatientmonitoring.usecase;

import com.meldalio.appobservation.AppActivationObserver;
import com.meldalio.async.coroutine.DispatcherProvider;
import com.meldalio.logbook.common.user.usersession.UserSessionProvider;

import zt.d_2;
import zt.g_2;

public final class RemotePatientMonitoringPeriodicSyncUserService_Factory implements d_2 {
  private final g_2 appActivationObserverProvider;

  private final g_2 dispatcherProvider;

  private final g_2 refreshAllRemotePatientMonitoringDataProvider;

  private final g_2 rpmEnabledUseCaseProvider;

  private final g_2 userSessionProvider;

  /**
   * Five providers of the same type, in a fixed order: app activation observer, dispatcher,
   * refresh use case, RPM-enabled use case, user session. A reordering compiles and only breaks at
   * runtime in get().
   */
  private RemotePatientMonitoringPeriodicSyncUserService_Factory(
      g_2 appActivationObserverProvider,
      g_2 dispatcherProvider,
      g_2 refreshAllRemotePatientMonitoringDataProvider,
      g_2 rpmEnabledUseCaseProvider,
      g_2 userSessionProvider) {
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
      g_2 appActivationObserverProvider,
      g_2 dispatcherProvider,
      g_2 refreshAllRemotePatientMonitoringDataProvider,
      g_2 rpmEnabledUseCaseProvider,
      g_2 userSessionProvider) {
    return new RemotePatientMonitoringPeriodicSyncUserService_Factory(appActivationObserverProvider, dispatcherProvider, refreshAllRemotePatientMonitoringDataProvider, rpmEnabledUseCaseProvider, userSessionProvider);
  }

  public static RemotePatientMonitoringPeriodicSyncUserService newInstance(
      AppActivationObserver appActivationObserver, DispatcherProvider dispatcherProvider,
      RefreshAllRemotePatientMonitoringDataUseCase refreshAllRemotePatientMonitoringData,
      RPMEnabledUseCase rpmEnabledUseCase, UserSessionProvider userSessionProvider) {
    return new RemotePatientMonitoringPeriodicSyncUserService(appActivationObserver, dispatcherProvider, refreshAllRemotePatientMonitoringData, rpmEnabledUseCase, userSessionProvider);
  }
}
