package com.meldalio.logbook.common.measurement.carbs.formatter;

import com.meldalio.resources.tools.ResourceProvider;

import zt.d_2;
import zt.g_2;

public final class CarbsFormatter_Factory implements d_2 {
  private final g_2 unitFormatterProvider;

  private final g_2 resourceProvider;

  private CarbsFormatter_Factory(g_2 unitFormatterProvider,
      g_2 resourceProvider) {
    this.unitFormatterProvider = unitFormatterProvider;
    this.resourceProvider = resourceProvider;
  }

  public static CarbsFormatter_Factory create(g_2 unitFormatterProvider,
      g_2 resourceProvider) {
    return new CarbsFormatter_Factory(unitFormatterProvider, resourceProvider);
  }

  /**
   * Needs a CarbsUnitFormatter, so the unit formatter bound for carbs must implement that type.
   */
  public static CarbsFormatter newInstance(CarbsUnitFormatter unitFormatter,
      ResourceProvider resourceProvider) {
    return new CarbsFormatter(unitFormatter, resourceProvider);
  }

  @Override
  public CarbsFormatter get() {
    // A wrong type from unitFormatterProvider throws ClassCastException here, when get() runs.
    return newInstance((CarbsUnitFormatter) unitFormatterProvider.get(),
        (ResourceProvider) resourceProvider.get());
  }
}
