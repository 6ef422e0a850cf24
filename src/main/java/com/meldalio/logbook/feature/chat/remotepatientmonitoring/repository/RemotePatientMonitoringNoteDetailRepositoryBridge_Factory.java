/*
 * Supplies RemotePatientMonitoringNoteDetailRepositoryBridge objects by combining a user-scoped
 * note detail repository with a BridgeInstance typed to that repository. The two Providers are
 * kept from create, read in get and passed to newInstance in constructor order. newInstance can
 * also be called directly when both values are already at hand.
 */
package com.meldalio.logbook.feature.chat.remotepatientmonitoring.repository;

import com.meldalio.logbook.common.user.userscope.bridge.BridgeInstance;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RemotePatientMonitoringNoteDetailRepositoryBridge_Factory implements Factory {
  private final Provider userScopedInstanceProvider;

  private final Provider bridgeInstanceProvider;

  private RemotePatientMonitoringNoteDetailRepositoryBridge_Factory(
      Provider userScopedInstanceProvider,
      Provider bridgeInstanceProvider) {
    this.userScopedInstanceProvider = userScopedInstanceProvider;
    this.bridgeInstanceProvider = bridgeInstanceProvider;
  }

  @Override
  public RemotePatientMonitoringNoteDetailRepositoryBridge get() {
    // The first provider feeds the user-scoped argument and the second feeds the bridge argument.
    // If they are swapped at create, the casts fail here rather than when the factory is wired.
    return newInstance((RemotePatientMonitoringNoteDetailRepository) userScopedInstanceProvider.get(),
        (BridgeInstance) bridgeInstanceProvider.get());
  }

  public static RemotePatientMonitoringNoteDetailRepositoryBridge_Factory create(
      Provider userScopedInstanceProvider,
      Provider bridgeInstanceProvider) {
    return new RemotePatientMonitoringNoteDetailRepositoryBridge_Factory(userScopedInstanceProvider, bridgeInstanceProvider);
  }

  public static RemotePatientMonitoringNoteDetailRepositoryBridge newInstance(
      RemotePatientMonitoringNoteDetailRepository userScopedInstance,
      BridgeInstance<RemotePatientMonitoringNoteDetailRepository> bridgeInstance) {
    return new RemotePatientMonitoringNoteDetailRepositoryBridge(userScopedInstance, bridgeInstance);
  }
}
