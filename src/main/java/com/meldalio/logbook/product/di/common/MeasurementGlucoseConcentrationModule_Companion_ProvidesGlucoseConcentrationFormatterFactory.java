/*
 * Supplies a GlucoseConcentrationFormatter through the MeasurementGlucoseConcentrationModule
 * companion, combining a unit formatter for GlucoseConcentrationUnit with a ResourceProvider. Both
 * inputs are resolved from providers at each get call, and the result is checked for null on
 * return. The unit formatter input has the same type that the unit-formatter factory next to this
 * one produces.
 */
package com.meldalio.logbook.product.di.common;

import com.meldalio.measurement.formatter.MeasurementUnitFormatter;
import com.meldalio.measurement.glucose.GlucoseConcentrationUnit;
import com.meldalio.measurement.glucose.formatter.GlucoseConcentrationFormatter;
import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Preconditions;

public final class MeasurementGlucoseConcentrationModule_Companion_ProvidesGlucoseConcentrationFormatterFactory implements Factory<GlucoseConcentrationFormatter> {
  /**
   * Its generic type must stay MeasurementUnitFormatter<GlucoseConcentrationUnit> to match the
   * companion's parameter.
   */
  private final Provider<MeasurementUnitFormatter<GlucoseConcentrationUnit>> unitFormatterProvider;

  /**
   * Resource access handed to the companion together with the unit formatter.
   */
  private final Provider<ResourceProvider> resourceProvider;

  private MeasurementGlucoseConcentrationModule_Companion_ProvidesGlucoseConcentrationFormatterFactory(
      Provider<MeasurementUnitFormatter<GlucoseConcentrationUnit>> unitFormatterProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.unitFormatterProvider = unitFormatterProvider;
    this.resourceProvider = resourceProvider;
  }

  /**
   * Resolves the unit formatter first and the ResourceProvider second, then asks the companion for
   * a formatter, with nothing kept between calls.
   */
  @Override
  public GlucoseConcentrationFormatter get() {
    return providesGlucoseConcentrationFormatter(unitFormatterProvider.get(), resourceProvider.get());
  }

  public static MeasurementGlucoseConcentrationModule_Companion_ProvidesGlucoseConcentrationFormatterFactory create(
      Provider<MeasurementUnitFormatter<GlucoseConcentrationUnit>> unitFormatterProvider,
      Provider<ResourceProvider> resourceProvider) {
    return new MeasurementGlucoseConcentrationModule_Companion_ProvidesGlucoseConcentrationFormatterFactory(unitFormatterProvider, resourceProvider);
  }

  /**
   * For callers that already hold both inputs; they reach the companion unchanged and in this
   * order.
   */
  public static GlucoseConcentrationFormatter providesGlucoseConcentrationFormatter(
      MeasurementUnitFormatter<GlucoseConcentrationUnit> unitFormatter,
      ResourceProvider resourceProvider) {
    GlucoseConcentrationFormatter formatter = MeasurementGlucoseConcentrationModule.Companion.providesGlucoseConcentrationFormatter(unitFormatter, resourceProvider);
    // ensures the module did not return null
    Preconditions.checkNotNullFromProvides(formatter);
    return formatter;
  }
}
