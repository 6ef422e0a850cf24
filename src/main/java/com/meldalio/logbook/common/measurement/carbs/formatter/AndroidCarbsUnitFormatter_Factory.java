package com.meldalio.logbook.common.measurement.carbs.formatter;

import com.meldalio.resources.tools.ResourceProvider;

import zt.d_2;
import zt.g_2;

/**
 * Creates a new AndroidCarbsUnitFormatter on each get() call.
 */
public final class AndroidCarbsUnitFormatter_Factory implements d_2 {
  private final g_2 resourceProvider;

  private AndroidCarbsUnitFormatter_Factory(g_2 resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  public static AndroidCarbsUnitFormatter_Factory create(
      g_2 resourceProvider) {
    return new AndroidCarbsUnitFormatter_Factory(resourceProvider);
  }

  public static AndroidCarbsUnitFormatter newInstance(ResourceProvider resourceProvider) {
    return new AndroidCarbsUnitFormatter(resourceProvider);
  }

  @Override
  public AndroidCarbsUnitFormatter get() {
    // The ResourceProvider is fetched when get() runs, not when create() runs.
    return newInstance((ResourceProvider) resourceProvider.get());
  }
}
