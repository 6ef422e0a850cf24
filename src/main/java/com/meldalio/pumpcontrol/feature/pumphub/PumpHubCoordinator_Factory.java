/*
 * Builds PumpHubCoordinator objects: each get() fetches a ResourceProvider from the stored
 * provider and hands it to the constructor through newInstance, so repeated calls return distinct
 * coordinators.
 */
package com.meldalio.pumpcontrol.feature.pumphub;

import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PumpHubCoordinator_Factory implements Factory {
  private final Provider resourceProvider;

  /**
   * Private, so instances come only from create().
   */
  private PumpHubCoordinator_Factory(Provider resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  @Override
  public PumpHubCoordinator get() {
    return newInstance((ResourceProvider) resourceProvider.get());
  }

  public static PumpHubCoordinator_Factory create(Provider resourceProvider) {
    return new PumpHubCoordinator_Factory(resourceProvider);
  }

  public static PumpHubCoordinator newInstance(ResourceProvider resourceProvider) {
    return new PumpHubCoordinator(resourceProvider);
  }
}
