package com.meldalio.logbook.common.measurement.bloodpressure.formatter;

import com.meldalio.resources.tools.ResourceProvider;

import zt.d_2;
import zt.g_2;

/**
 * Each get() builds a new AndroidBloodPressureUnitFormatter and fetches the ResourceProvider
 * again.
 */
public final class AndroidBloodPressureUnitFormatter_Factory implements d_2 {
  private final g_2 resourceProvider;

  private AndroidBloodPressureUnitFormatter_Factory(g_2 resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  /**
   * Only stores the g_2; nothing is fetched until get() runs.
   */
  public static AndroidBloodPressureUnitFormatter_Factory create(
      g_2 resourceProvider) {
    return new AndroidBloodPressureUnitFormatter_Factory(resourceProvider);
  }

  public static AndroidBloodPressureUnitFormatter newInstance(ResourceProvider resourceProvider) {
    return new AndroidBloodPressureUnitFormatter(resourceProvider);
  }

  @Override
  public AndroidBloodPressureUnitFormatter get() {
    return newInstance((ResourceProvider) resourceProvider.get());
  }
}
