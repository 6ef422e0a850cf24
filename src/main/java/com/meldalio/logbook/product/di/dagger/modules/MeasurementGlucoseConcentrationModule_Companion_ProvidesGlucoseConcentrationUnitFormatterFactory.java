/*
 * Produces the MeasurementUnitFormatter for GlucoseConcentrationUnit, the type that both glucose
 * concentration formatter factories in this module take as input, and needs only a
 * ResourceProvider. The provider is stored at construction and queried on each get(). Its result
 * goes through the companion method and a non-null check.
 */
package com.meldalio.logbook.product.di.dagger.modules;

import com.meldalio.measurement.formatter.MeasurementUnitFormatter;
import com.meldalio.measurement.glucose.GlucoseConcentrationUnit;
import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MeasurementGlucoseConcentrationModule_Companion_ProvidesGlucoseConcentrationUnitFormatterFactory implements Factory<MeasurementUnitFormatter<GlucoseConcentrationUnit>> {
  private final Provider<ResourceProvider> resourceProvider;

  public MeasurementGlucoseConcentrationModule_Companion_ProvidesGlucoseConcentrationUnitFormatterFactory(
      Provider<ResourceProvider> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  @Override
  public MeasurementUnitFormatter<GlucoseConcentrationUnit> get() {
    return providesGlucoseConcentrationUnitFormatter(resourceProvider.get());
  }

  public static MeasurementGlucoseConcentrationModule_Companion_ProvidesGlucoseConcentrationUnitFormatterFactory create(
      Provider<ResourceProvider> resourceProvider) {
    return new MeasurementGlucoseConcentrationModule_Companion_ProvidesGlucoseConcentrationUnitFormatterFactory(resourceProvider);
  }

  /**
   * Lets callers build the unit formatter from a ResourceProvider they already hold, skipping the
   * provider wrapper but keeping the same null check.
   */
  public static MeasurementUnitFormatter<GlucoseConcentrationUnit> providesGlucoseConcentrationUnitFormatter(
      ResourceProvider resourceProvider) {
    return Preconditions.checkNotNullFromProvides(MeasurementGlucoseConcentrationModule.Companion.providesGlucoseConcentrationUnitFormatter(resourceProvider));
  }
}
