package com.meldalio.logbook.common.logentrytile.typeconverter;

import com.meldalio.resources.tools.ResourceProvider;

import zt.d_2;
import zt.g_2;

/**
 * Builds BolusInsulinConverter. Each get() reads from the held g_2 again and casts the result to
 * ResourceProvider.
 */
public final class BolusInsulinConverter_Factory implements d_2 {
  private final g_2 resourceProvider;

  private BolusInsulinConverter_Factory(g_2 resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  @Override
  public BolusInsulinConverter get() {
    return newInstance((ResourceProvider) resourceProvider.get());
  }

  public static BolusInsulinConverter_Factory create(
      g_2 resourceProvider) {
    return new BolusInsulinConverter_Factory(resourceProvider);
  }

  public static BolusInsulinConverter newInstance(ResourceProvider resourceProvider) {
    return new BolusInsulinConverter(resourceProvider);
  }
}
