/*
 * Supplies FormatNightLowMinGlucoseUseCase objects. Each one is built around a
 * GlucoseConcentrationFormatter taken from the stored provider at the moment get() is called.
 */
package com.meldalio.cgm.common.nightlowforecast;

import com.meldalio.measurement.glucose.formatter.GlucoseConcentrationFormatter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FormatNightLowMinGlucoseUseCase_Factory
    implements Factory<FormatNightLowMinGlucoseUseCase> {
  private final Provider<GlucoseConcentrationFormatter> glucoseConcentrationFormatterProvider;

  public FormatNightLowMinGlucoseUseCase_Factory(
      Provider<GlucoseConcentrationFormatter> glucoseConcentrationFormatterProvider) {
    this.glucoseConcentrationFormatterProvider = glucoseConcentrationFormatterProvider;
  }

  /**
   * The formatter is requested anew on every get(), and a new use case is built each time. The use
   * case gets whatever formatter instance the provider returns at that moment.
   */
  @Override
  public FormatNightLowMinGlucoseUseCase get() {
    return newInstance(glucoseConcentrationFormatterProvider.get());
  }

  public static FormatNightLowMinGlucoseUseCase_Factory create(
      Provider<GlucoseConcentrationFormatter> glucoseConcentrationFormatterProvider) {
    return new FormatNightLowMinGlucoseUseCase_Factory(glucoseConcentrationFormatterProvider);
  }

  /**
   * Lets callers that already hold a formatter build the use case directly, without any provider.
   */
  public static FormatNightLowMinGlucoseUseCase newInstance(
      GlucoseConcentrationFormatter glucoseConcentrationFormatter) {
    return new FormatNightLowMinGlucoseUseCase(glucoseConcentrationFormatter);
  }
}
