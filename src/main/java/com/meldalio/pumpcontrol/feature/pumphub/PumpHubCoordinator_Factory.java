package com.meldalio.pumpcontrol.feature.pumphub;

import com.meldalio.resources.tools.ResourceProvider;

import nt.d_2;
import nt.g_2;

public final class PumpHubCoordinator_Factory implements d_2 {
  private final g_2 resourceProvider;

  private PumpHubCoordinator_Factory(g_2 resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  @Override
  public PumpHubCoordinator get() {
    // Each call builds a new PumpHubCoordinator. A value that is not a ResourceProvider fails the
    // cast.
    return newInstance((ResourceProvider) resourceProvider.get());
  }

  public static PumpHubCoordinator_Factory create(g_2 resourceProvider) {
    return new PumpHubCoordinator_Factory(resourceProvider);
  }

  public static PumpHubCoordinator newInstance(ResourceProvider resourceProvider) {
    return new PumpHubCoordinator(resourceProvider);
  }
}
