/*
 * Builds FormatGraphBoundariesUseCase for Dagger, injecting the GlucoseConcentrationFormatter
 * taken from the stored provider.
 */
package com.meldalio.cgm.feature.timeinrange.graph.usecase;

import com.meldalio.measurement.glucose.formatter.GlucoseConcentrationFormatter;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FormatGraphBoundariesUseCase_Factory implements Factory {
  private final Provider glucoseConcentrationFormatterProvider;

  private FormatGraphBoundariesUseCase_Factory(
      Provider glucoseConcentrationFormatterProvider) {
    this.glucoseConcentrationFormatterProvider = glucoseConcentrationFormatterProvider;
  }

  /**
   * Resolves the formatter on each call and wraps it in a new use case; the cast throws
   * ClassCastException if the provider yields another type.
   */
  @Override
  public FormatGraphBoundariesUseCase get() {
    return newInstance((GlucoseConcentrationFormatter) glucoseConcentrationFormatterProvider.get());
  }

  public static FormatGraphBoundariesUseCase_Factory create(
      Provider glucoseConcentrationFormatterProvider) {
    return new FormatGraphBoundariesUseCase_Factory(glucoseConcentrationFormatterProvider);
  }

  /**
   * Static path for callers that already hold a formatter.
   */
  public static FormatGraphBoundariesUseCase newInstance(
      GlucoseConcentrationFormatter glucoseConcentrationFormatter) {
    return new FormatGraphBoundariesUseCase(glucoseConcentrationFormatter);
  }
}
