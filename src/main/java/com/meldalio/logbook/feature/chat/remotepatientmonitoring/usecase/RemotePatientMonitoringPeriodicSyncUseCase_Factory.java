/*
 * Builds RemotePatientMonitoringPeriodicSyncUseCase by calling its constructor directly with a
 * refresh-all-data use case, an RPMEnabledUseCase and a DispatcherProvider. The constructor and
 * create only store the three providers. get pulls one value from each provider and passes them to
 * newInstance. Unlike the module-backed factory, there is no null check on the result, because a
 * constructor cannot return null.
 */
package com.meldalio.logbook.feature.chat.remotepatientmonitoring.usecase;

import com.meldalio.async.coroutine.DispatcherProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemotePatientMonitoringPeriodicSyncUseCase_Factory implements Factory<RemotePatientMonitoringPeriodicSyncUseCase> {
  private final Provider<RemotePatientMonitoringRefreshAllDataUseCase> remotePatientMonitoringRefreshAllDataProvider;

  private final Provider<RPMEnabledUseCase> rpmEnabledUseCaseProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  public RemotePatientMonitoringPeriodicSyncUseCase_Factory(
      Provider<RemotePatientMonitoringRefreshAllDataUseCase> remotePatientMonitoringRefreshAllDataProvider,
      Provider<RPMEnabledUseCase> rpmEnabledUseCaseProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.remotePatientMonitoringRefreshAllDataProvider = remotePatientMonitoringRefreshAllDataProvider;
    this.rpmEnabledUseCaseProvider = rpmEnabledUseCaseProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public RemotePatientMonitoringPeriodicSyncUseCase get() {
    // All three providers are read again on every call, in constructor-parameter order, and
    // nothing is cached here.
    return newInstance(remotePatientMonitoringRefreshAllDataProvider.get(), rpmEnabledUseCaseProvider.get(), dispatcherProvider.get());
  }

  public static RemotePatientMonitoringPeriodicSyncUseCase_Factory create(
      Provider<RemotePatientMonitoringRefreshAllDataUseCase> remotePatientMonitoringRefreshAllDataProvider,
      Provider<RPMEnabledUseCase> rpmEnabledUseCaseProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new RemotePatientMonitoringPeriodicSyncUseCase_Factory(remotePatientMonitoringRefreshAllDataProvider, rpmEnabledUseCaseProvider, dispatcherProvider);
  }

  /**
   * Builds the use case from dependencies that are already resolved, bypassing the providers
   * entirely.
   */
  public static RemotePatientMonitoringPeriodicSyncUseCase newInstance(
      RemotePatientMonitoringRefreshAllDataUseCase remotePatientMonitoringRefreshAllData,
      RPMEnabledUseCase rpmEnabledUseCase, DispatcherProvider dispatcherProvider) {
    return new RemotePatientMonitoringPeriodicSyncUseCase(remotePatientMonitoringRefreshAllData, rpmEnabledUseCase, dispatcherProvider);
  }
}
