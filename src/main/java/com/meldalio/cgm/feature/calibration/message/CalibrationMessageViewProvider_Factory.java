package com.meldalio.cgm.feature.calibration.message;

import com.meldalio.resources.tools.ResourceProvider;

import zt.d_2;
import zt.g_2;

/**
 * Creates a new CalibrationMessageViewProvider on each get(). It asks the single resource provider
 * every time rather than keeping its result.
 */
public final class CalibrationMessageViewProvider_Factory implements d_2 {
  private final g_2 resourceProvider;

  private CalibrationMessageViewProvider_Factory(g_2 resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  @Override
  public CalibrationMessageViewProvider get() {
    return newInstance((ResourceProvider) resourceProvider.get());
  }

  public static CalibrationMessageViewProvider_Factory create(
      g_2 resourceProvider) {
    return new CalibrationMessageViewProvider_Factory(resourceProvider);
  }

  public static CalibrationMessageViewProvider newInstance(ResourceProvider resourceProvider) {
    return new CalibrationMessageViewProvider(resourceProvider);
  }
}
