/*
 * Builds FormatGraphValuesUseCase for Dagger, passing it the java.text.DecimalFormat supplied by
 * the stored provider.
 */
package com.meldalio.cgm.feature.timeinrange.graph.usecase;

import java.text.DecimalFormat;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FormatGraphValuesUseCase_Factory implements Factory {
  private final Provider percentFormatterProvider;

  private FormatGraphValuesUseCase_Factory(
      Provider percentFormatterProvider) {
    this.percentFormatterProvider = percentFormatterProvider;
  }

  /**
   * DecimalFormat is mutable and not synchronized, so whether use cases share one instance depends
   * on how the provider is bound.
   */
  @Override
  public FormatGraphValuesUseCase get() {
    return newInstance((DecimalFormat) percentFormatterProvider.get());
  }

  public static FormatGraphValuesUseCase_Factory create(
      Provider percentFormatterProvider) {
    return new FormatGraphValuesUseCase_Factory(percentFormatterProvider);
  }

  /**
   * Takes the formatter as is and hands it to the constructor.
   */
  public static FormatGraphValuesUseCase newInstance(DecimalFormat percentFormatter) {
    return new FormatGraphValuesUseCase(percentFormatter);
  }
}
