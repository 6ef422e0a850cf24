package com.meldalio.logbook.feature.basalsettings;

import com.meldalio.resources.tools.ResourceProvider;

import zt.d_2;
import zt.g_2;

/**
 * Makes a new InsulinAmountStateHolderFactory per get(). This is the type BasalSettingsViewModel
 * takes as its state holder factory, built here from a ResourceProvider.
 */
public final class InsulinAmountStateHolderFactory_Factory implements d_2 {
  private final g_2 resourceProvider;

  private InsulinAmountStateHolderFactory_Factory(
      g_2 resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  @Override
  public InsulinAmountStateHolderFactory get() {
    return newInstance((ResourceProvider) resourceProvider.get());
  }

  public static InsulinAmountStateHolderFactory_Factory create(
      g_2 resourceProvider) {
    return new InsulinAmountStateHolderFactory_Factory(resourceProvider);
  }

  public static InsulinAmountStateHolderFactory newInstance(ResourceProvider resourceProvider) {
    return new InsulinAmountStateHolderFactory(resourceProvider);
  }
}
