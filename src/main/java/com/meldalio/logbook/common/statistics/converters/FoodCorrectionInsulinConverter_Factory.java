/*
 * Creates FoodCorrectionInsulinConverter objects, giving each one a NumberFormat and a
 * SumUpInsulinUseCase. The wiring is the same as in the bolus/basal ratio converter factory, so
 * both converters take the same two dependency types.
 */
package com.meldalio.logbook.common.statistics.converters;

import java.text.NumberFormat;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FoodCorrectionInsulinConverter_Factory implements Factory<FoodCorrectionInsulinConverter> {
  private final Provider<NumberFormat> percentFormatterProvider;

  private final Provider<SumUpInsulinUseCase> sumUpInsulinProvider;

  private FoodCorrectionInsulinConverter_Factory(
      Provider<NumberFormat> percentFormatterProvider,
      Provider<SumUpInsulinUseCase> sumUpInsulinProvider) {
    this.percentFormatterProvider = percentFormatterProvider;
    this.sumUpInsulinProvider = sumUpInsulinProvider;
  }

  @Override
  public FoodCorrectionInsulinConverter get() {
    // Resolves the formatter before the insulin summing use case and builds a new converter on
    // each call.
    return newInstance(percentFormatterProvider.get(), sumUpInsulinProvider.get());
  }

  public static FoodCorrectionInsulinConverter_Factory create(
      Provider<NumberFormat> percentFormatterProvider,
      Provider<SumUpInsulinUseCase> sumUpInsulinProvider) {
    return new FoodCorrectionInsulinConverter_Factory(percentFormatterProvider, sumUpInsulinProvider);
  }

  /**
   * A direct constructor call; the argument order matches the converter constructor.
   */
  public static FoodCorrectionInsulinConverter newInstance(NumberFormat percentFormatter,
      SumUpInsulinUseCase sumUpInsulin) {
    return new FoodCorrectionInsulinConverter(percentFormatter, sumUpInsulin);
  }
}
