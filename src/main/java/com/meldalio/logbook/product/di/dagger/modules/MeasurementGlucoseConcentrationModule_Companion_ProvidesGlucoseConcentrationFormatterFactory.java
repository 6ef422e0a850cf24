/*
 * Produces a GlucoseConcentrationFormatter from a unit formatter typed to GlucoseConcentrationUnit
 * and a ResourceProvider, both taken from providers when get() runs. The unit formatter has the
 * same type that the unit-formatter factory in this module companion produces, so this formatter
 * sits one step above it. Construction only needs both providers handed in. The companion method
 * does the building, and a null return raises an exception.
 */
package com.meldalio.logbook.product.di.dagger.modules;

import com.meldalio.measurement.formatter.MeasurementUnitFormatter;
import com.meldalio.measurement.glucose.GlucoseConcentrationUnit;
import com.meldalio.measurement.glucose.formatter.GlucoseConcentrationFormatter;
import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MeasurementGlucoseConcentrationModule_Companion_ProvidesGlucoseConcentrationFormatterFactory implements Factory<GlucoseConcentrationFormatter> {
  /**
   * The provider is typed to glucose units, so a unit formatter for another kind of measurement
   * cannot be passed here.
   */
  private final Provider<MeasurementUnitFormatter<GlucoseConcentrationUnit>> unitFormatterProvider;

  private final Provider<ResourceProvider> resourceProvider;

  public MeasurementGlucoseConcentrationModule_Companion_ProvidesGlucoseConcentrationFormatterFactory(
      Provider<MeasurementUnitFormatter<GlucoseConcentrationUnit>> unitFormatterProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.unitFormatterProvider = unitFormatterProvider;
    this.resourceProvider = resourceProvider;
  }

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
   * Static entry for callers that already hold both inputs; it applies the same null check as
   * get().
   */
  public static GlucoseConcentrationFormatter providesGlucoseConcentrationFormatter(
      MeasurementUnitFormatter<GlucoseConcentrationUnit> unitFormatter,
      ResourceProvider resourceProvider) {
    return Preconditions.checkNotNullFromProvides(MeasurementGlucoseConcentrationModule.Companion.providesGlucoseConcentrationFormatter(unitFormatter, resourceProvider));
  }
}
