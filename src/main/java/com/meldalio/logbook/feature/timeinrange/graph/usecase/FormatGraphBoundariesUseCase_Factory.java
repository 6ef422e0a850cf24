/*
 * Produces FormatGraphBoundariesUseCase objects from a provider of GlucoseConcentrationFormatter:
 * create stores the provider, get resolves it at request time, and newInstance passes the
 * formatter into the use case constructor.
 */
package com.meldalio.logbook.feature.timeinrange.graph.usecase;

import dagger.internal.Factory;

import com.meldalio.measurement.glucose.formatter.GlucoseConcentrationFormatter;

import dagger.internal.Provider;

public final class FormatGraphBoundariesUseCase_Factory implements Factory<FormatGraphBoundariesUseCase> {
  private final Provider<GlucoseConcentrationFormatter> glucoseConcentrationFormatterProvider;

  /**
   * The provider is kept unresolved here, so no formatter is obtained until get() runs.
   */
  public FormatGraphBoundariesUseCase_Factory(
      Provider<GlucoseConcentrationFormatter> glucoseConcentrationFormatterProvider) {
    this.glucoseConcentrationFormatterProvider = glucoseConcentrationFormatterProvider;
  }

  @Override
  public FormatGraphBoundariesUseCase get() {
    // Each call builds a new use case around whatever formatter the provider returns at that
    // moment.
    return newInstance(glucoseConcentrationFormatterProvider.get());
  }

  public static FormatGraphBoundariesUseCase_Factory create(
      Provider<GlucoseConcentrationFormatter> glucoseConcentrationFormatterProvider) {
    return new FormatGraphBoundariesUseCase_Factory(glucoseConcentrationFormatterProvider);
  }

  public static FormatGraphBoundariesUseCase newInstance(
      GlucoseConcentrationFormatter glucoseConcentrationFormatter) {
    return new FormatGraphBoundariesUseCase(glucoseConcentrationFormatter);
  }
}
