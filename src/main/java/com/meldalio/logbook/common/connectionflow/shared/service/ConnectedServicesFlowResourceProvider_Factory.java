package com.meldalio.logbook.common.connectionflow.shared.service;

import com.meldalio.logbook.common.connectionflow.shared.tracking.ConnectionFlowTracker;
import com.meldalio.resources.tools.ResourceProvider;

import zt.d_2;
import zt.g_2;

public final class ConnectedServicesFlowResourceProvider_Factory implements d_2 {
  private final g_2 resourceProvider;

  private final g_2 connectionFlowTrackerProvider;

  private ConnectedServicesFlowResourceProvider_Factory(g_2 resourceProvider,
      g_2 connectionFlowTrackerProvider) {
    this.resourceProvider = resourceProvider;
    this.connectionFlowTrackerProvider = connectionFlowTrackerProvider;
  }

  @Override
  public ConnectedServicesFlowResourceProvider get() {
    // The resource provider and the tracker are fetched on every call and passed in constructor
    // order. Both sources share one type, so swapping them in create would compile but fail these
    // casts at runtime.
    return newInstance((ResourceProvider) resourceProvider.get(),
        (ConnectionFlowTracker) connectionFlowTrackerProvider.get());
  }

  public static ConnectedServicesFlowResourceProvider_Factory create(
      g_2 resourceProvider,
      g_2 connectionFlowTrackerProvider) {
    return new ConnectedServicesFlowResourceProvider_Factory(resourceProvider, connectionFlowTrackerProvider);
  }

  public static ConnectedServicesFlowResourceProvider newInstance(
      ResourceProvider resourceProvider, ConnectionFlowTracker connectionFlowTracker) {
    return new ConnectedServicesFlowResourceProvider(resourceProvider, connectionFlowTracker);
  }
}
