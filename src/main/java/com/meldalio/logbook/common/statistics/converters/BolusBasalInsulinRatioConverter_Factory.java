/*
 * Creates BolusBasalInsulinRatioConverter objects from a NumberFormat supplier and a
 * SumUpInsulinUseCase supplier. get resolves both on each call and passes them, formatter first,
 * to newInstance.
 */
package com.meldalio.logbook.common.statistics.converters;

import java.text.NumberFormat;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BolusBasalInsulinRatioConverter_Factory implements Factory<BolusBasalInsulinRatioConverter> {
  /**
   * Typed only as NumberFormat, so the binding that feeds this supplier decides which format the
   * converter receives.
   */
  private final Provider<NumberFormat> percentFormatterProvider;

  /**
   * The same SumUpInsulinUseCase type that several other converter factories in this package also
   * take.
   */
  private final Provider<SumUpInsulinUseCase> sumUpInsulinProvider;

  private BolusBasalInsulinRatioConverter_Factory(
      Provider<NumberFormat> percentFormatterProvider,
      Provider<SumUpInsulinUseCase> sumUpInsulinProvider) {
    this.percentFormatterProvider = percentFormatterProvider;
    this.sumUpInsulinProvider = sumUpInsulinProvider;
  }

  @Override
  public BolusBasalInsulinRatioConverter get() {
    return newInstance(percentFormatterProvider.get(), sumUpInsulinProvider.get());
  }

  public static BolusBasalInsulinRatioConverter_Factory create(
      Provider<NumberFormat> percentFormatterProvider,
      Provider<SumUpInsulinUseCase> sumUpInsulinProvider) {
    return new BolusBasalInsulinRatioConverter_Factory(percentFormatterProvider, sumUpInsulinProvider);
  }

  public static BolusBasalInsulinRatioConverter newInstance(NumberFormat percentFormatter,
      SumUpInsulinUseCase sumUpInsulin) {
    return new BolusBasalInsulinRatioConverter(percentFormatter, sumUpInsulin);
  }
}
