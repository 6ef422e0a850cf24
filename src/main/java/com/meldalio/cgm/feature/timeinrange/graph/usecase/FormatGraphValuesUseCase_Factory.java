package com.meldalio.cgm.feature.timeinrange.graph.usecase;

import java.text.DecimalFormat;

import zt.d_2;
import zt.g_2;

/**
 * If the provider returns one shared DecimalFormat, every use case built here uses that same
 * instance, and DecimalFormat is not synchronized.
 */
public final class FormatGraphValuesUseCase_Factory implements d_2 {
  private final g_2 percentFormatterProvider;

  private FormatGraphValuesUseCase_Factory(
      g_2 percentFormatterProvider) {
    this.percentFormatterProvider = percentFormatterProvider;
  }

  @Override
  public FormatGraphValuesUseCase get() {
    return newInstance((DecimalFormat) percentFormatterProvider.get());
  }

  public static FormatGraphValuesUseCase_Factory create(
      g_2 percentFormatterProvider) {
    return new FormatGraphValuesUseCase_Factory(percentFormatterProvider);
  }

  public static FormatGraphValuesUseCase newInstance(DecimalFormat percentFormatter) {
    return new FormatGraphValuesUseCase(percentFormatter);
  }
}
