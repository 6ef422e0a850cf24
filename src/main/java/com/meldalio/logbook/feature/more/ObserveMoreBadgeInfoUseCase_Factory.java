/*
 * Dagger factory for ObserveMoreBadgeInfoUseCase, whose single dependency is an
 * ObserveMoreRemotePatientMonitoringInfoUseCase. get resolves that provider and passes the result
 * to newInstance, which calls the constructor.
 */
package com.meldalio.logbook.feature.more;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ObserveMoreBadgeInfoUseCase_Factory implements Factory<ObserveMoreBadgeInfoUseCase> {
  private final Provider<ObserveMoreRemotePatientMonitoringInfoUseCase> observeMoreRemotePatientMonitoringInfoProvider;

  private ObserveMoreBadgeInfoUseCase_Factory(
      Provider<ObserveMoreRemotePatientMonitoringInfoUseCase> observeMoreRemotePatientMonitoringInfoProvider) {
    this.observeMoreRemotePatientMonitoringInfoProvider = observeMoreRemotePatientMonitoringInfoProvider;
  }

  @Override
  public ObserveMoreBadgeInfoUseCase get() {
    // The provider is asked again on every call, so repeated get calls build separate badge use
    // cases.
    return newInstance(observeMoreRemotePatientMonitoringInfoProvider.get());
  }

  public static ObserveMoreBadgeInfoUseCase_Factory create(
      Provider<ObserveMoreRemotePatientMonitoringInfoUseCase> observeMoreRemotePatientMonitoringInfoProvider) {
    return new ObserveMoreBadgeInfoUseCase_Factory(observeMoreRemotePatientMonitoringInfoProvider);
  }

  public static ObserveMoreBadgeInfoUseCase newInstance(
      ObserveMoreRemotePatientMonitoringInfoUseCase observeMoreRemotePatientMonitoringInfo) {
    return new ObserveMoreBadgeInfoUseCase(observeMoreRemotePatientMonitoringInfo);
  }
}
