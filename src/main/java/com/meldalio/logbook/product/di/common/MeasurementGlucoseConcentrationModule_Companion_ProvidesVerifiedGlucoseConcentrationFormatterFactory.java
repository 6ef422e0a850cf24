/*
 * Supplies a VerifiedGlucoseConcentrationFormatter through the
 * MeasurementGlucoseConcentrationModule companion. It takes the same two inputs as the plain
 * glucose formatter factory: a unit formatter for GlucoseConcentrationUnit and a ResourceProvider.
 * Each get call resolves both inputs and calls the static provides method, which forwards them to
 * the companion and throws on a null result.
 */
package com.meldalio.logbook.product.di.common;

import com.meldalio.logbook.common.measurement.glucose.formatter.VerifiedGlucoseConcentrationFormatter;
import com.meldalio.measurement.formatter.MeasurementUnitFormatter;
import com.meldalio.measurement.glucose.GlucoseConcentrationUnit;
import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Preconditions;

public final class MeasurementGlucoseConcentrationModule_Companion_ProvidesVerifiedGlucoseConcentrationFormatterFactory implements Factory<VerifiedGlucoseConcentrationFormatter> {
  /**
   * Uses the same generic unit formatter type as the plain formatter factory; changing it here
   * breaks the match with the companion's parameter.
   */
  private final Provider<MeasurementUnitFormatter<GlucoseConcentrationUnit>> unitFormatterProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private MeasurementGlucoseConcentrationModule_Companion_ProvidesVerifiedGlucoseConcentrationFormatterFactory(
      Provider<MeasurementUnitFormatter<GlucoseConcentrationUnit>> unitFormatterProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.unitFormatterProvider = unitFormatterProvider;
    this.resourceProvider = resourceProvider;
  }

  /**
   * Resolves the unit formatter and then the resources, matching the companion's parameter order,
   * and keeps nothing between calls.
   */
  @Override
  public VerifiedGlucoseConcentrationFormatter get() {
    return providesVerifiedGlucoseConcentrationFormatter(unitFormatterProvider.get(), resourceProvider.get());
  }

  public static MeasurementGlucoseConcentrationModule_Companion_ProvidesVerifiedGlucoseConcentrationFormatterFactory create(
      Provider<MeasurementUnitFormatter<GlucoseConcentrationUnit>> unitFormatterProvider,
      Provider<ResourceProvider> resourceProvider) {
    return new MeasurementGlucoseConcentrationModule_Companion_ProvidesVerifiedGlucoseConcentrationFormatterFactory(unitFormatterProvider, resourceProvider);
  }

  /**
   * For callers that already have both inputs; the static path lets them skip building a factory.
   */
  public static VerifiedGlucoseConcentrationFormatter providesVerifiedGlucoseConcentrationFormatter(
      MeasurementUnitFormatter<GlucoseConcentrationUnit> unitFormatter,
      ResourceProvider resourceProvider) {
    VerifiedGlucoseConcentrationFormatter formatter = MeasurementGlucoseConcentrationModule.Companion.providesVerifiedGlucoseConcentrationFormatter(unitFormatter, resourceProvider);
    // ensures the module did not return null
    Preconditions.checkNotNullFromProvides(formatter);
    // Returned only after the check above has confirmed it is not null.
    return formatter;
  }
}
