package com.meldalio.logbook.integration.device;

import com.meldalio.resources.tools.ResourceProvider;

import zt.d_2;
import zt.g_2;

/**
 * Wraps a single ResourceProvider. get() fetches it anew each time, and a null from it passes the
 * cast straight into the constructor.
 */
public final class DefaultLocalisedSourceType_Factory implements d_2 {
  private final g_2 resourceProvider;

  private DefaultLocalisedSourceType_Factory(g_2 resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  @Override
  public DefaultLocalisedSourceType get() {
    return newInstance((ResourceProvider) resourceProvider.get());
  }

  public static DefaultLocalisedSourceType_Factory create(
      g_2 resourceProvider) {
    return new DefaultLocalisedSourceType_Factory(resourceProvider);
  }

  public static DefaultLocalisedSourceType newInstance(ResourceProvider resourceProvider) {
    return new DefaultLocalisedSourceType(resourceProvider);
  }
}
