package com.meldalio.logbook.product.di.common;

import com.meldalio.logbook.common.measurement.glucose.formatter.VerifiedGlucoseConcentrationFormatter;
import com.meldalio.measurement.formatter.MeasurementUnitFormatter;
import com.meldalio.measurement.glucose.GlucoseConcentrationUnit;
import com.meldalio.resources.tools.ResourceProvider;

import og.b_2;

import zt.d_2;
import zt.g_2;

/**
 * Builds VerifiedGlucoseConcentrationFormatter from the same two inputs as the plain
 * GlucoseConcentrationFormatter factory, but calls providesVerifiedGlucoseConcentrationFormatter
 * on the module. The parameter types here must match that module method.
 */
public final class MeasurementGlucoseConcentrationModule_Companion_ProvidesVerifiedGlucoseConcentrationFormatterFactory implements d_2<VerifiedGlucoseConcentrationFormatter> {
  private final g_2<MeasurementUnitFormatter<GlucoseConcentrationUnit>> unitFormatterProvider;

  private final g_2<ResourceProvider> resourceProvider;

  private MeasurementGlucoseConcentrationModule_Companion_ProvidesVerifiedGlucoseConcentrationFormatterFactory(
      g_2<MeasurementUnitFormatter<GlucoseConcentrationUnit>> unitFormatterProvider,
      g_2<ResourceProvider> resourceProvider) {
    this.unitFormatterProvider = unitFormatterProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public VerifiedGlucoseConcentrationFormatter get() {
    // The unit formatter is read first, then the resource provider, and both are read anew for
    // every get() call.
    return providesVerifiedGlucoseConcentrationFormatter(unitFormatterProvider.get(), resourceProvider.get());
  }

  public static MeasurementGlucoseConcentrationModule_Companion_ProvidesVerifiedGlucoseConcentrationFormatterFactory create(
      g_2<MeasurementUnitFormatter<GlucoseConcentrationUnit>> unitFormatterProvider,
      g_2<ResourceProvider> resourceProvider) {
    return new MeasurementGlucoseConcentrationModule_Companion_ProvidesVerifiedGlucoseConcentrationFormatterFactory(unitFormatterProvider, resourceProvider);
  }

  /**
   * Static so callers with resolved dependencies need no factory instance.
   */
  public static VerifiedGlucoseConcentrationFormatter providesVerifiedGlucoseConcentrationFormatter(
      MeasurementUnitFormatter<GlucoseConcentrationUnit> unitFormatter,
      ResourceProvider resourceProvider) {
    VerifiedGlucoseConcentrationFormatter formatter = MeasurementGlucoseConcentrationModule.Companion.providesVerifiedGlucoseConcentrationFormatter(unitFormatter, resourceProvider);
    // ensures the module did not return null
    b_2.j(formatter);
    return formatter;
  }
}
