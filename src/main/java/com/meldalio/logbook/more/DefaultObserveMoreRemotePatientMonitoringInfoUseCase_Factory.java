/*
 * Builds DefaultObserveMoreRemotePatientMonitoringInfoUseCase for Dagger from two providers: the
 * RPM content-state provider and the RPM-enabled use case. get() resolves both providers and
 * passes the results to newInstance, which calls the constructor. create and the constructor only
 * store the providers, so no dependency is built until get() runs.
 */
package com.meldalio.logbook.more;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.meldalio.logbook.feature.chat.remotepatientmonitoring.rpmcontentstate.RpmContentStateProvider;
import com.meldalio.logbook.feature.chat.remotepatientmonitoring.usecase.RPMEnabledUseCase;

public final class DefaultObserveMoreRemotePatientMonitoringInfoUseCase_Factory implements Factory<DefaultObserveMoreRemotePatientMonitoringInfoUseCase> {
  private final Provider<RpmContentStateProvider> rpmContentStateProvider;

  private final Provider<RPMEnabledUseCase> rpmEnabledUseCaseProvider;

  public DefaultObserveMoreRemotePatientMonitoringInfoUseCase_Factory(
      Provider<RpmContentStateProvider> rpmContentStateProvider,
      Provider<RPMEnabledUseCase> rpmEnabledUseCaseProvider) {
    this.rpmContentStateProvider = rpmContentStateProvider;
    this.rpmEnabledUseCaseProvider = rpmEnabledUseCaseProvider;
  }

  @Override
  public DefaultObserveMoreRemotePatientMonitoringInfoUseCase get() {
    // Nothing is cached here, so every call resolves both providers again and returns a new use
    // case. The content-state provider is queried first because Java evaluates arguments left to
    // right.
    return newInstance(rpmContentStateProvider.get(), rpmEnabledUseCaseProvider.get());
  }

  public static DefaultObserveMoreRemotePatientMonitoringInfoUseCase_Factory create(
      Provider<RpmContentStateProvider> rpmContentStateProvider,
      Provider<RPMEnabledUseCase> rpmEnabledUseCaseProvider) {
    return new DefaultObserveMoreRemotePatientMonitoringInfoUseCase_Factory(rpmContentStateProvider, rpmEnabledUseCaseProvider);
  }

  public static DefaultObserveMoreRemotePatientMonitoringInfoUseCase newInstance(
      RpmContentStateProvider rpmContentStateProvider, RPMEnabledUseCase rpmEnabledUseCase) {
    return new DefaultObserveMoreRemotePatientMonitoringInfoUseCase(rpmContentStateProvider, rpmEnabledUseCase);
  }
}
