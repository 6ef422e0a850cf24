package com.meldalio.logbook.feature.dawntestsection.datapoints.add.bulk;

import com.meldalio.logbook.common.statistics.StatisticsCalculator;

import data.source.LocalStore;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Builds BulkAddUseCase from a LocalStore, passed in as dawn, and a StatisticsCalculator.
 */
public final class BulkAddUseCase_Factory implements Factory<BulkAddUseCase> {
  /**
   * Named dawnProvider but typed as a LocalStore provider. Its value becomes the constructor's
   * first argument.
   */
  private final Provider<LocalStore> dawnProvider;

  private final Provider<StatisticsCalculator> statisticsCalculatorProvider;

  private BulkAddUseCase_Factory(Provider<LocalStore> dawnProvider,
      Provider<StatisticsCalculator> statisticsCalculatorProvider) {
    this.dawnProvider = dawnProvider;
    this.statisticsCalculatorProvider = statisticsCalculatorProvider;
  }

  @Override
  public BulkAddUseCase get() {
    // Each call builds a new use case from whatever the two providers yield at that moment.
    return newInstance(dawnProvider.get(), statisticsCalculatorProvider.get());
  }

  public static BulkAddUseCase_Factory create(Provider<LocalStore> dawnProvider,
      Provider<StatisticsCalculator> statisticsCalculatorProvider) {
    return new BulkAddUseCase_Factory(dawnProvider, statisticsCalculatorProvider);
  }

  public static BulkAddUseCase newInstance(LocalStore dawn,
      StatisticsCalculator statisticsCalculator) {
    return new BulkAddUseCase(dawn, statisticsCalculator);
  }
}
