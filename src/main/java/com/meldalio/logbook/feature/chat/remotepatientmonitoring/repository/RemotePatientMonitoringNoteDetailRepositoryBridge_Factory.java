package com.meldalio.logbook.feature.chat.remotepatientmonitoring.repository;

import com.meldalio.logbook.common.user.userscope.bridge.BridgeInstance;

import zt.d_2;
import zt.g_2;

public final class RemotePatientMonitoringNoteDetailRepositoryBridge_Factory implements d_2 {
  private final g_2 userScopedInstanceProvider;

  private final g_2 bridgeInstanceProvider;

  private RemotePatientMonitoringNoteDetailRepositoryBridge_Factory(
      g_2 userScopedInstanceProvider,
      g_2 bridgeInstanceProvider) {
    this.userScopedInstanceProvider = userScopedInstanceProvider;
    this.bridgeInstanceProvider = bridgeInstanceProvider;
  }

  @Override
  public RemotePatientMonitoringNoteDetailRepositoryBridge get() {
    // The first provider must yield the note detail repository and the second its bridge instance;
    // swapping them makes get() throw ClassCastException.
    return newInstance((RemotePatientMonitoringNoteDetailRepository) userScopedInstanceProvider.get(),
        (BridgeInstance) bridgeInstanceProvider.get());
  }

  public static RemotePatientMonitoringNoteDetailRepositoryBridge_Factory create(
      g_2 userScopedInstanceProvider,
      g_2 bridgeInstanceProvider) {
    return new RemotePatientMonitoringNoteDetailRepositoryBridge_Factory(userScopedInstanceProvider, bridgeInstanceProvider);
  }

  /**
   * The generic parameter ties the bridge instance to the same repository type as the first
   * argument.
   */
  public static RemotePatientMonitoringNoteDetailRepositoryBridge newInstance(
      RemotePatientMonitoringNoteDetailRepository userScopedInstance,
      BridgeInstance<RemotePatientMonitoringNoteDetailRepository> bridgeInstance) {
    return new RemotePatientMonitoringNoteDetailRepositoryBridge(userScopedInstance, bridgeInstance);
  }
}
