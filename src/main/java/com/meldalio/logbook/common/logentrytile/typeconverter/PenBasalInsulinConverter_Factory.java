package com.meldalio.logbook.common.logentrytile.typeconverter;

import com.meldalio.resources.tools.ResourceProvider;

import zt.d_2;
import zt.g_2;

/**
 * Builds PenBasalInsulinConverter. Each get() reads a ResourceProvider from the held g_2 and casts
 * it, with no null check here.
 */
public final class PenBasalInsulinConverter_Factory implements d_2 {
  private final g_2 resourceProvider;

  private PenBasalInsulinConverter_Factory(g_2 resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  @Override
  public PenBasalInsulinConverter get() {
    return newInstance((ResourceProvider) resourceProvider.get());
  }

  public static PenBasalInsulinConverter_Factory create(
      g_2 resourceProvider) {
    return new PenBasalInsulinConverter_Factory(resourceProvider);
  }

  public static PenBasalInsulinConverter newInstance(ResourceProvider resourceProvider) {
    return new PenBasalInsulinConverter(resourceProvider);
  }
}
