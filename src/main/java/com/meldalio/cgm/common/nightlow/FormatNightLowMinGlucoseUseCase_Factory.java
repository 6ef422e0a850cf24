package com.meldalio.cgm.common.nightlow;

import com.meldalio.measurement.glucose.formatter.GlucoseConcentrationFormatter;

import zt.d_2;
import zt.g_2;

/**
 * Each get() builds a fresh FormatNightLowMinGlucoseUseCase; the formatter is fetched at that
 * moment, not at create() time.
 */
public final class FormatNightLowMinGlucoseUseCase_Factory implements d_2 {
  private final g_2 glucoseConcentrationFormatterProvider;

  private FormatNightLowMinGlucoseUseCase_Factory(
      g_2 glucoseConcentrationFormatterProvider) {
    this.glucoseConcentrationFormatterProvider = glucoseConcentrationFormatterProvider;
  }

  @Override
  public FormatNightLowMinGlucoseUseCase get() {
    // Throws ClassCastException if the fetched value is not a GlucoseConcentrationFormatter.
    return newInstance((GlucoseConcentrationFormatter) glucoseConcentrationFormatterProvider.get());
  }

  public static FormatNightLowMinGlucoseUseCase_Factory create(
      g_2 glucoseConcentrationFormatterProvider) {
    return new FormatNightLowMinGlucoseUseCase_Factory(glucoseConcentrationFormatterProvider);
  }

  public static FormatNightLowMinGlucoseUseCase newInstance(
      GlucoseConcentrationFormatter glucoseConcentrationFormatter) {
    return new FormatNightLowMinGlucoseUseCase(glucoseConcentrationFormatter);
  }
}
