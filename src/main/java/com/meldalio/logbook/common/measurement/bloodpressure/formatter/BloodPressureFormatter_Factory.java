/*
 * Assembles BloodPressureFormatter objects from two Providers, one for a unit formatter and one
 * for a ResourceProvider. create() stores both without calling them. get() calls each once, in
 * argument order, casts the results and passes them to newInstance(), which constructs a fresh
 * formatter every time.
 */
package com.meldalio.logbook.common.measurement.bloodpressure.formatter;

import com.meldalio.logbook.common.measurement.bloodpressure.BloodPressureUnit;
import com.meldalio.measurement.formatter.MeasurementUnitFormatter;
import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BloodPressureFormatter_Factory implements Factory {
  /**
   * Must yield a MeasurementUnitFormatter for BloodPressureUnit; the raw cast in get() checks only
   * the class, not the unit type argument.
   */
  private final Provider unitFormatterProvider;

  private final Provider resourceProvider;

  private BloodPressureFormatter_Factory(
      Provider unitFormatterProvider,
      Provider resourceProvider) {
    this.unitFormatterProvider = unitFormatterProvider;
    this.resourceProvider = resourceProvider;
  }

  public static BloodPressureFormatter_Factory create(
      Provider unitFormatterProvider,
      Provider resourceProvider) {
    return new BloodPressureFormatter_Factory(unitFormatterProvider, resourceProvider);
  }

  /**
   * Takes already built dependencies, so callers can construct the formatter without any Provider.
   */
  public static BloodPressureFormatter newInstance(
      MeasurementUnitFormatter<BloodPressureUnit> unitFormatter,
      ResourceProvider resourceProvider) {
    return new BloodPressureFormatter(unitFormatter, resourceProvider);
  }

  @Override
  public BloodPressureFormatter get() {
    return newInstance((MeasurementUnitFormatter) unitFormatterProvider.get(),
        (ResourceProvider) resourceProvider.get());
  }
}
