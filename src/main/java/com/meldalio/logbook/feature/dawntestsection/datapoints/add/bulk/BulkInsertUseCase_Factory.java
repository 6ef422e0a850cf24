package com.meldalio.logbook.feature.dawntestsection.datapoints.add.bulk;

import dagger.internal.Factory;

import bd.a_2;

import com.quanoto.rmf.dawn.Dawn;
import com.meldalio.logbook.common.statistics.StatisticsCalculator;

/**
 * Builds a BulkInsertUseCase from the two providers given at construction. No instance is kept, so
 * every get() constructs a new use case.
 */
public final class BulkInsertUseCase_Factory implements Factory<BulkInsertUseCase> {
  private final a_2<Dawn> dawnProvider;

  private final a_2<StatisticsCalculator> statisticsCalculatorProvider;

  public BulkInsertUseCase_Factory(a_2<Dawn> dawnProvider,
      a_2<StatisticsCalculator> statisticsCalculatorProvider) {
    this.dawnProvider = dawnProvider;
    this.statisticsCalculatorProvider = statisticsCalculatorProvider;
  }

  @Override
  public BulkInsertUseCase get() {
    // The Dawn provider is queried before the statistics one, once per call.
    return newInstance(dawnProvider.get(), statisticsCalculatorProvider.get());
  }

  public static BulkInsertUseCase_Factory create(a_2<Dawn> dawnProvider,
      a_2<StatisticsCalculator> statisticsCalculatorProvider) {
    return new BulkInsertUseCase_Factory(dawnProvider, statisticsCalculatorProvider);
  }

  /**
   * Arguments are passed positionally, so their order must match the BulkInsertUseCase
   * constructor.
   */
  public static BulkInsertUseCase newInstance(Dawn dawn,
      StatisticsCalculator statisticsCalculator) {
    return new BulkInsertUseCase(dawn, statisticsCalculator);
  }
}
