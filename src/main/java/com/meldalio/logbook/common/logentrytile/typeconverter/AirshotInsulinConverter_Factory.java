package com.meldalio.logbook.common.logentrytile.typeconverter;

import com.meldalio.resources.tools.ResourceProvider;

import zt.d_2;
import zt.g_2;

/**
 * Builds AirshotInsulinConverter. Each get() reads a value from the held g_2 and casts it to
 * ResourceProvider, which is the only type check here.
 */
public final class AirshotInsulinConverter_Factory implements d_2 {
  private final g_2 resourceProvider;

  private AirshotInsulinConverter_Factory(g_2 resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  @Override
  public AirshotInsulinConverter get() {
    return newInstance((ResourceProvider) resourceProvider.get());
  }

  public static AirshotInsulinConverter_Factory create(
      g_2 resourceProvider) {
    return new AirshotInsulinConverter_Factory(resourceProvider);
  }

  public static AirshotInsulinConverter newInstance(ResourceProvider resourceProvider) {
    return new AirshotInsulinConverter(resourceProvider);
  }
}
