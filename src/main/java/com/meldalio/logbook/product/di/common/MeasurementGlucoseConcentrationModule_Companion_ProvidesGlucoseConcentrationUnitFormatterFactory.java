/*
 * Supplies a MeasurementUnitFormatter for GlucoseConcentrationUnit, built by the
 * MeasurementGlucoseConcentrationModule companion from a ResourceProvider resolved at each get
 * call. The two glucose formatter factories take this same formatter type as their unit formatter
 * input.
 */
package com.meldalio.logbook.product.di.common;

import com.meldalio.measurement.formatter.MeasurementUnitFormatter;
import com.meldalio.measurement.glucose.GlucoseConcentrationUnit;
import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Preconditions;

public final class MeasurementGlucoseConcentrationModule_Companion_ProvidesGlucoseConcentrationUnitFormatterFactory implements Factory<MeasurementUnitFormatter<GlucoseConcentrationUnit>> {
  private final Provider<ResourceProvider> resourceProvider;

  private MeasurementGlucoseConcentrationModule_Companion_ProvidesGlucoseConcentrationUnitFormatterFactory(
      Provider<ResourceProvider> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  /**
   * The ResourceProvider is fetched again on each call, and the result is not kept.
   */
  @Override
  public MeasurementUnitFormatter<GlucoseConcentrationUnit> get() {
    return providesGlucoseConcentrationUnitFormatter(resourceProvider.get());
  }

  public static MeasurementGlucoseConcentrationModule_Companion_ProvidesGlucoseConcentrationUnitFormatterFactory create(
      Provider<ResourceProvider> resourceProvider) {
    return new MeasurementGlucoseConcentrationModule_Companion_ProvidesGlucoseConcentrationUnitFormatterFactory(resourceProvider);
  }

  /**
   * The ResourceProvider is forwarded untouched to the companion.
   */
  public static MeasurementUnitFormatter<GlucoseConcentrationUnit> providesGlucoseConcentrationUnitFormatter(
      ResourceProvider resourceProvider) {
    MeasurementUnitFormatter<GlucoseConcentrationUnit> formatter = MeasurementGlucoseConcentrationModule.Companion.providesGlucoseConcentrationUnitFormatter(resourceProvider);
    // ensures the module did not return null
    Preconditions.checkNotNullFromProvides(formatter);
    // Null results never get here, because the check above throws first.
    return formatter;
  }
}
