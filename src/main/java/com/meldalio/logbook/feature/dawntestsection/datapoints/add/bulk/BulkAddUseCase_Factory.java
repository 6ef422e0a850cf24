package com.meldalio.logbook.feature.dawntestsection.datapoints.add.bulk;

import com.meldalio.logbook.common.statistics.StatisticsCalculator;

import com.quanoto.rmf.dawn.Dawn;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Builds BulkAddUseCase from a Dawn, passed in as dawn, and a StatisticsCalculator.
 */
public final class BulkAddUseCase_Factory implements Factory<BulkAddUseCase> {
  /**
   * Named dawnProvider but typed as a Dawn provider. Its value becomes the constructor's
   * first argument.
   */
  private final Provider<Dawn> dawnProvider;

  private final Provider<StatisticsCalculator> statisticsCalculatorProvider;

  private BulkAddUseCase_Factory(Provider<Dawn> dawnProvider,
      Provider<StatisticsCalculator> statisticsCalculatorProvider) {
    this.dawnProvider = dawnProvider;
    this.statisticsCalculatorProvider = statisticsCalculatorProvider;
  }

  @Override
  public BulkAddUseCase get() {
    // Each call builds a new use case from whatever the two providers yield at that moment.
    return newInstance(dawnProvider.get(), statisticsCalculatorProvider.get());
  }

  public static BulkAddUseCase_Factory create(Provider<Dawn> dawnProvider,
      Provider<StatisticsCalculator> statisticsCalculatorProvider) {
    return new BulkAddUseCase_Factory(dawnProvider, statisticsCalculatorProvider);
  }

  public static BulkAddUseCase newInstance(Dawn dawn,
      StatisticsCalculator statisticsCalculator) {
    return new BulkAddUseCase(dawn, statisticsCalculator);
  }
}
