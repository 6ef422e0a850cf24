/*
 * Builds a FormatNightLowMinGlucoseUseCase from a GlucoseConcentrationFormatter. create() only
 * stores the formatter's Provider, and nothing is fetched until get(), which reads the Provider on
 * every call and passes the result to newInstance.
 */
package com.meldalio.cgm.common.nightlow;

import com.meldalio.measurement.glucose.formatter.GlucoseConcentrationFormatter;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FormatNightLowMinGlucoseUseCase_Factory implements Factory {
  private final Provider glucoseConcentrationFormatterProvider;

  private FormatNightLowMinGlucoseUseCase_Factory(
      Provider glucoseConcentrationFormatterProvider) {
    this.glucoseConcentrationFormatterProvider = glucoseConcentrationFormatterProvider;
  }

  @Override
  public FormatNightLowMinGlucoseUseCase get() {
    // Each call returns a new use case; the Provider, not this factory, decides whether the
    // formatter inside is shared.
    return newInstance((GlucoseConcentrationFormatter) glucoseConcentrationFormatterProvider.get());
  }

  public static FormatNightLowMinGlucoseUseCase_Factory create(
      Provider glucoseConcentrationFormatterProvider) {
    return new FormatNightLowMinGlucoseUseCase_Factory(glucoseConcentrationFormatterProvider);
  }

  public static FormatNightLowMinGlucoseUseCase newInstance(
      GlucoseConcentrationFormatter glucoseConcentrationFormatter) {
    return new FormatNightLowMinGlucoseUseCase(glucoseConcentrationFormatter);
  }
}
