package com.meldalio.logbook.feature.chat.remotepatientmonitoring.usecase;

import com.meldalio.logbook.common.user.userscope.bridge.BridgeInstance;

import zt.d_2;
import zt.g_2;

public final class RefreshAllRemotePatientMonitoringDataUseCaseBridge_Factory implements d_2 {
  private final g_2 userScopedInstanceProvider;

  private final g_2 bridgeInstanceProvider;

  private RefreshAllRemotePatientMonitoringDataUseCaseBridge_Factory(
      g_2 userScopedInstanceProvider,
      g_2 bridgeInstanceProvider) {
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
      g_2 userScopedInstanceProvider,
      g_2 bridgeInstanceProvider) {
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
