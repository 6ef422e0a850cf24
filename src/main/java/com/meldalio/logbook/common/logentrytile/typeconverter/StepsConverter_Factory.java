package com.meldalio.logbook.common.logentrytile.typeconverter;

import com.meldalio.resources.tools.ResourceProvider;

import zt.d_2;
import zt.g_2;

/**
 * Builds StepsConverter. get() reads a ResourceProvider from the held g_2 on every call instead of
 * keeping one.
 */
public final class StepsConverter_Factory implements d_2 {
  private final g_2 resourceProvider;

  private StepsConverter_Factory(g_2 resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  @Override
  public StepsConverter get() {
    return newInstance((ResourceProvider) resourceProvider.get());
  }

  public static StepsConverter_Factory create(g_2 resourceProvider) {
    return new StepsConverter_Factory(resourceProvider);
  }

  public static StepsConverter newInstance(ResourceProvider resourceProvider) {
    return new StepsConverter(resourceProvider);
  }
}
