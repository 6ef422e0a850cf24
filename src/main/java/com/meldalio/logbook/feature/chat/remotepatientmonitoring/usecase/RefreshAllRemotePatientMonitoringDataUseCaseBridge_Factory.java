package com.meldalio.logbook.feature.chat.remotepatientmonitoring.usecase;

import com.meldalio.logbook.common.user.userscope.bridge.BridgeInstance;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RefreshAllRemotePatientMonitoringDataUseCaseBridge_Factory implements Factory {
  private final Provider userScopedInstanceProvider;

  private final Provider bridgeInstanceProvider;

  private RefreshAllRemotePatientMonitoringDataUseCaseBridge_Factory(
      Provider userScopedInstanceProvider,
      Provider bridgeInstanceProvider) {
    this.userScopedInstanceProvider = userScopedInstanceProvider;
    this.bridgeInstanceProvider = bridgeInstanceProvider;
  }

  @Override
  public RefreshAllRemotePatientMonitoringDataUseCaseBridge get() {
    // The use case comes from the user-scoped provider and the bridge instance from a separate
    // provider. Both are fetched anew on each get().
    return newInstance((RefreshAllRemotePatientMonitoringDataUseCase) userScopedInstanceProvider.get(), (BridgeInstance) bridgeInstanceProvider.get());
  }

  public static RefreshAllRemotePatientMonitoringDataUseCaseBridge_Factory create(
      Provider userScopedInstanceProvider,
      Provider bridgeInstanceProvider) {
    return new RefreshAllRemotePatientMonitoringDataUseCaseBridge_Factory(userScopedInstanceProvider, bridgeInstanceProvider);
  }

  /**
   * BridgeInstance is parameterized by RefreshAllRemotePatientMonitoringDataUseCase, but get()
   * casts to the raw BridgeInstance type. The type argument is therefore not checked at runtime.
   */
  public static RefreshAllRemotePatientMonitoringDataUseCaseBridge newInstance(
      RefreshAllRemotePatientMonitoringDataUseCase refreshAllRemotePatientMonitoringDataUseCase,
      BridgeInstance<RefreshAllRemotePatientMonitoringDataUseCase> bridgeInstance) {
    return new RefreshAllRemotePatientMonitoringDataUseCaseBridge(refreshAllRemotePatientMonitoringDataUseCase, bridgeInstance);
  }
}
