package com.meldalio.logbook.feature.pump.generic.revocation;

import com.meldalio.logbook.common.legacy.currentactivity.CurrentActivityProvider;
import com.meldalio.resources.tools.ResourceProvider;

import nt.d_2;
import nt.g_2;

public final class PumpControlDisabledUICoordinator_Factory implements d_2 {
  private final g_2 currentActivityProvider;

  private final g_2 resourceProvider;

  private PumpControlDisabledUICoordinator_Factory(
      g_2 currentActivityProvider,
      g_2 resourceProvider) {
    this.currentActivityProvider = currentActivityProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public PumpControlDisabledUICoordinator get() {
    return newInstance((CurrentActivityProvider) currentActivityProvider.get(), (ResourceProvider) resourceProvider.get());
  }

  public static PumpControlDisabledUICoordinator_Factory create(
      g_2 currentActivityProvider,
      g_2 resourceProvider) {
    return new PumpControlDisabledUICoordinator_Factory(currentActivityProvider, resourceProvider);
  }

  public static PumpControlDisabledUICoordinator newInstance(
      CurrentActivityProvider currentActivityProvider, ResourceProvider resourceProvider) {
    return new PumpControlDisabledUICoordinator(currentActivityProvider, resourceProvider);
  }
}
