/*
 * Supplies RemotePatientMonitoringCommentServiceBridge objects that pair a user-scoped comment
 * service with a BridgeInstance of that service. create stores two untyped Providers. Each get
 * reads both, casts the results to the expected types and hands them to newInstance, which does
 * the construction.
 */
package com.meldalio.logbook.feature.chat.remotepatientmonitoring.network.service;

import com.meldalio.logbook.common.user.userscope.bridge.BridgeInstance;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RemotePatientMonitoringCommentServiceBridge_Factory implements Factory {
  private final Provider userScopedInstanceProvider;

  private final Provider bridgeInstanceProvider;

  private RemotePatientMonitoringCommentServiceBridge_Factory(
      Provider userScopedInstanceProvider,
      Provider bridgeInstanceProvider) {
    this.userScopedInstanceProvider = userScopedInstanceProvider;
    this.bridgeInstanceProvider = bridgeInstanceProvider;
  }

  @Override
  public RemotePatientMonitoringCommentServiceBridge get() {
    // Both providers are read on every call, so each bridge gets whatever the providers return at
    // that moment. A provider that yields the wrong type fails here with a ClassCastException.
    return newInstance((RemotePatientMonitoringCommentService) userScopedInstanceProvider.get(),
        (BridgeInstance) bridgeInstanceProvider.get());
  }

  public static RemotePatientMonitoringCommentServiceBridge_Factory create(
      Provider userScopedInstanceProvider,
      Provider bridgeInstanceProvider) {
    return new RemotePatientMonitoringCommentServiceBridge_Factory(userScopedInstanceProvider, bridgeInstanceProvider);
  }

  public static RemotePatientMonitoringCommentServiceBridge newInstance(
      RemotePatientMonitoringCommentService userScopedInstance,
      BridgeInstance<RemotePatientMonitoringCommentService> bridgeInstance) {
    return new RemotePatientMonitoringCommentServiceBridge(userScopedInstance, bridgeInstance);
  }
}
