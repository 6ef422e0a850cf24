/*
 * Provides the AgpResourceProvider.GlucoseConcentrationMeasurement value, depending only on an
 * IsAgpEnabledUseCase. The get method resolves the use case and calls the static
 * providesDefaultAgpGlucoseConcentrationMeasurementProvider. That method delegates to
 * AgpColorsModule.Companion and rejects a null result. The factory stores no result, so each get
 * asks the companion method again.
 */
package com.meldalio.logbook.product.di.common;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Preconditions;

import com.meldalio.logbook.common.agpcolors.AgpResourceProvider;
import com.meldalio.logbook.common.agpcolors.IsAgpEnabledUseCase;

public final class AgpColorsModule_Companion_ProvidesDefaultAgpGlucoseConcentrationMeasurementProviderFactory implements Factory<AgpResourceProvider.GlucoseConcentrationMeasurement> {
  private final Provider<IsAgpEnabledUseCase> isAgpEnabledUseCaseProvider;

  public AgpColorsModule_Companion_ProvidesDefaultAgpGlucoseConcentrationMeasurementProviderFactory(
      Provider<IsAgpEnabledUseCase> isAgpEnabledUseCaseProvider) {
    this.isAgpEnabledUseCaseProvider = isAgpEnabledUseCaseProvider;
  }

  @Override
  public AgpResourceProvider.GlucoseConcentrationMeasurement get() {
    // The use case comes from the provider at call time, not at construction.
    return providesDefaultAgpGlucoseConcentrationMeasurementProvider(isAgpEnabledUseCaseProvider.get());
  }

  public static AgpColorsModule_Companion_ProvidesDefaultAgpGlucoseConcentrationMeasurementProviderFactory create(
      Provider<IsAgpEnabledUseCase> isAgpEnabledUseCaseProvider) {
    return new AgpColorsModule_Companion_ProvidesDefaultAgpGlucoseConcentrationMeasurementProviderFactory(isAgpEnabledUseCaseProvider);
  }

  public static AgpResourceProvider.GlucoseConcentrationMeasurement providesDefaultAgpGlucoseConcentrationMeasurementProvider(
      IsAgpEnabledUseCase isAgpEnabledUseCase) {
    AgpResourceProvider.GlucoseConcentrationMeasurement measurement = AgpColorsModule.Companion.providesDefaultAgpGlucoseConcentrationMeasurementProvider(isAgpEnabledUseCase);
    // Null from the companion method becomes a NullPointerException instead of an injected null.
    Preconditions.checkNotNullFromProvides(measurement);
    return measurement;
  }
}
