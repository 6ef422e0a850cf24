package com.meldalio.cgm.feature.timeinrange.graph.usecase;

import com.meldalio.measurement.glucose.formatter.GlucoseConcentrationFormatter;

import zt.d_2;
import zt.g_2;

/**
 * Every get() builds a new FormatGraphBoundariesUseCase around the glucose concentration formatter
 * that the provider returns at that moment. If the provider yields another type, get() throws
 * ClassCastException.
 */
public final class FormatGraphBoundariesUseCase_Factory implements d_2 {
  private final g_2 glucoseConcentrationFormatterProvider;

  private FormatGraphBoundariesUseCase_Factory(
      g_2 glucoseConcentrationFormatterProvider) {
    this.glucoseConcentrationFormatterProvider = glucoseConcentrationFormatterProvider;
  }

  @Override
  public FormatGraphBoundariesUseCase get() {
    return newInstance((GlucoseConcentrationFormatter) glucoseConcentrationFormatterProvider.get());
  }

  public static FormatGraphBoundariesUseCase_Factory create(
      g_2 glucoseConcentrationFormatterProvider) {
    return new FormatGraphBoundariesUseCase_Factory(glucoseConcentrationFormatterProvider);
  }

  public static FormatGraphBoundariesUseCase newInstance(
      GlucoseConcentrationFormatter glucoseConcentrationFormatter) {
    return new FormatGraphBoundariesUseCase(glucoseConcentrationFormatter);
  }
}
