package com.meldalio.logbook.product.di.dagger.modules;

import com.meldalio.logbook.common.measurement.glucose.formatter.VerifiedGlucoseConcentrationFormatter;
import com.meldalio.measurement.formatter.MeasurementUnitFormatter;
import com.meldalio.measurement.glucose.GlucoseConcentrationUnit;
import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MeasurementGlucoseConcentrationModule_Companion_ProvidesVerifiedGlucoseConcentrationFormatterFactory implements Factory<VerifiedGlucoseConcentrationFormatter> {
  private final Provider<MeasurementUnitFormatter<GlucoseConcentrationUnit>> unitFormatterProvider;

  private final Provider<ResourceProvider> resourceProvider;

  public MeasurementGlucoseConcentrationModule_Companion_ProvidesVerifiedGlucoseConcentrationFormatterFactory(
      Provider<MeasurementUnitFormatter<GlucoseConcentrationUnit>> unitFormatterProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.unitFormatterProvider = unitFormatterProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public VerifiedGlucoseConcentrationFormatter get() {
    // Left-to-right argument evaluation fetches the unit formatter before the resource provider.
    // Each get() repeats both fetches; nothing is cached in this object.
    return providesVerifiedGlucoseConcentrationFormatter(unitFormatterProvider.get(), resourceProvider.get());
  }

  public static MeasurementGlucoseConcentrationModule_Companion_ProvidesVerifiedGlucoseConcentrationFormatterFactory create(
      Provider<MeasurementUnitFormatter<GlucoseConcentrationUnit>> unitFormatterProvider,
      Provider<ResourceProvider> resourceProvider) {
    return new MeasurementGlucoseConcentrationModule_Companion_ProvidesVerifiedGlucoseConcentrationFormatterFactory(unitFormatterProvider, resourceProvider);
  }

  /**
   * Can be called directly with inputs that are already built; for the same arguments the outcome
   * matches get().
   */
  public static VerifiedGlucoseConcentrationFormatter providesVerifiedGlucoseConcentrationFormatter(
      MeasurementUnitFormatter<GlucoseConcentrationUnit> unitFormatter,
      ResourceProvider resourceProvider) {
    return Preconditions.checkNotNullFromProvides(MeasurementGlucoseConcentrationModule.Companion.providesVerifiedGlucoseConcentrationFormatter(unitFormatter, resourceProvider));
  }
}
