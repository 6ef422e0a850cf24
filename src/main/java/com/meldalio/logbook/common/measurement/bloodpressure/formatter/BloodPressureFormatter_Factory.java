package com.meldalio.logbook.common.measurement.bloodpressure.formatter;

import com.meldalio.logbook.common.measurement.bloodpressure.BloodPressureUnit;
import com.meldalio.measurement.formatter.MeasurementUnitFormatter;
import com.meldalio.resources.tools.ResourceProvider;

import zt.d_2;
import zt.g_2;

public final class BloodPressureFormatter_Factory implements d_2 {
  private final g_2 unitFormatterProvider;

  private final g_2 resourceProvider;

  private BloodPressureFormatter_Factory(
      g_2 unitFormatterProvider,
      g_2 resourceProvider) {
    this.unitFormatterProvider = unitFormatterProvider;
    this.resourceProvider = resourceProvider;
  }

  public static BloodPressureFormatter_Factory create(
      g_2 unitFormatterProvider,
      g_2 resourceProvider) {
    return new BloodPressureFormatter_Factory(unitFormatterProvider, resourceProvider);
  }

  /**
   * Takes already built dependencies, so callers can construct the formatter without any g_2.
   */
  public static BloodPressureFormatter newInstance(
      MeasurementUnitFormatter<BloodPressureUnit> unitFormatter,
      ResourceProvider resourceProvider) {
    return new BloodPressureFormatter(unitFormatter, resourceProvider);
  }

  @Override
  public BloodPressureFormatter get() {
    // The raw MeasurementUnitFormatter cast does not check the BloodPressureUnit type argument, so
    // a formatter for another unit fails only when used. The unit formatter comes first, then
    // resources, as the constructor expects.
    return newInstance((MeasurementUnitFormatter) unitFormatterProvider.get(),
        (ResourceProvider) resourceProvider.get());
  }
}
