package com.meldalio.logbook.product.di.common;

import com.meldalio.measurement.formatter.MeasurementUnitFormatter;
import com.meldalio.measurement.glucose.GlucoseConcentrationUnit;
import com.meldalio.measurement.glucose.formatter.GlucoseConcentrationFormatter;
import com.meldalio.resources.tools.ResourceProvider;

import og.b_2;

import zt.d_2;
import zt.g_2;

/**
 * Builds GlucoseConcentrationFormatter from a unit formatter and a resource provider. The unit
 * formatter has type MeasurementUnitFormatter<GlucoseConcentrationUnit>, the same type the unit
 * formatter factory produces.
 */
public final class MeasurementGlucoseConcentrationModule_Companion_ProvidesGlucoseConcentrationFormatterFactory implements d_2<GlucoseConcentrationFormatter> {
  private final g_2<MeasurementUnitFormatter<GlucoseConcentrationUnit>> unitFormatterProvider;

  private final g_2<ResourceProvider> resourceProvider;

  private MeasurementGlucoseConcentrationModule_Companion_ProvidesGlucoseConcentrationFormatterFactory(
      g_2<MeasurementUnitFormatter<GlucoseConcentrationUnit>> unitFormatterProvider,
      g_2<ResourceProvider> resourceProvider) {
    this.unitFormatterProvider = unitFormatterProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public GlucoseConcentrationFormatter get() {
    // The unit formatter is resolved before the resource provider. Both are read afresh on each
    // call.
    return providesGlucoseConcentrationFormatter(unitFormatterProvider.get(), resourceProvider.get());
  }

  public static MeasurementGlucoseConcentrationModule_Companion_ProvidesGlucoseConcentrationFormatterFactory create(
      g_2<MeasurementUnitFormatter<GlucoseConcentrationUnit>> unitFormatterProvider,
      g_2<ResourceProvider> resourceProvider) {
    return new MeasurementGlucoseConcentrationModule_Companion_ProvidesGlucoseConcentrationFormatterFactory(unitFormatterProvider, resourceProvider);
  }

  /**
   * Static so the formatter can be built from already resolved dependencies.
   */
  public static GlucoseConcentrationFormatter providesGlucoseConcentrationFormatter(
      MeasurementUnitFormatter<GlucoseConcentrationUnit> unitFormatter,
      ResourceProvider resourceProvider) {
    GlucoseConcentrationFormatter formatter = MeasurementGlucoseConcentrationModule.Companion.providesGlucoseConcentrationFormatter(unitFormatter, resourceProvider);
    // ensures the module did not return null
    b_2.j(formatter);
    return formatter;
  }
}
