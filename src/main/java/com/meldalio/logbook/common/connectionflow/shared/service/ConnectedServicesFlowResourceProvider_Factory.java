/*
 * Supplies ConnectedServicesFlowResourceProvider instances for Dagger, combining a
 * ResourceProvider with a ConnectionFlowTracker. create() stores the two providers; each get()
 * reads both, casts them and hands them to newInstance, which builds a new object per call, so
 * nothing is cached here.
 */
package com.meldalio.logbook.common.connectionflow.shared.service;

import com.meldalio.logbook.common.connectionflow.shared.tracking.ConnectionFlowTracker;
import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ConnectedServicesFlowResourceProvider_Factory implements Factory {
  private final Provider resourceProvider;

  /**
   * Read afresh on every get(), like resourceProvider, so the tracker passed in is whatever this
   * provider returns at that moment.
   */
  private final Provider connectionFlowTrackerProvider;

  private ConnectedServicesFlowResourceProvider_Factory(Provider resourceProvider,
      Provider connectionFlowTrackerProvider) {
    this.resourceProvider = resourceProvider;
    this.connectionFlowTrackerProvider = connectionFlowTrackerProvider;
  }

  @Override
  public ConnectedServicesFlowResourceProvider get() {
    return newInstance((ResourceProvider) resourceProvider.get(),
        (ConnectionFlowTracker) connectionFlowTrackerProvider.get());
  }

  public static ConnectedServicesFlowResourceProvider_Factory create(
      Provider resourceProvider,
      Provider connectionFlowTrackerProvider) {
    return new ConnectedServicesFlowResourceProvider_Factory(resourceProvider, connectionFlowTrackerProvider);
  }

  /**
   * Direct construction path that bypasses the providers; get() delegates here as well.
   */
  public static ConnectedServicesFlowResourceProvider newInstance(
      ResourceProvider resourceProvider, ConnectionFlowTracker connectionFlowTracker) {
    return new ConnectedServicesFlowResourceProvider(resourceProvider, connectionFlowTracker);
  }
}
