/*
 * Builds BulkInsertUseCase objects for Dagger from a Dawn provider and a StatisticsCalculator
 * provider. get() resolves each provider in parameter order and hands the two results to
 * newInstance, which calls the use-case constructor. The factory keeps only the two providers and
 * no built instances.
 */
package com.meldalio.logbook.feature.dawntestsection.datapoints.add.bulk;

import dagger.internal.Factory;

import dagger.internal.Provider;

import com.quanoto.rmf.dawn.Dawn;
import com.meldalio.logbook.common.statistics.StatisticsCalculator;

public final class BulkInsertUseCase_Factory implements Factory<BulkInsertUseCase> {
  private final Provider<Dawn> dawnProvider;

  private final Provider<StatisticsCalculator> statisticsCalculatorProvider;

  public BulkInsertUseCase_Factory(Provider<Dawn> dawnProvider,
      Provider<StatisticsCalculator> statisticsCalculatorProvider) {
    this.dawnProvider = dawnProvider;
    this.statisticsCalculatorProvider = statisticsCalculatorProvider;
  }

  @Override
  public BulkInsertUseCase get() {
    return newInstance(dawnProvider.get(), statisticsCalculatorProvider.get());
  }

  public static BulkInsertUseCase_Factory create(Provider<Dawn> dawnProvider,
      Provider<StatisticsCalculator> statisticsCalculatorProvider) {
    return new BulkInsertUseCase_Factory(dawnProvider, statisticsCalculatorProvider);
  }

  /**
   * This is static, so code that already has a Dawn and a StatisticsCalculator can build the use
   * case without any providers or a factory object.
   */
  public static BulkInsertUseCase newInstance(Dawn dawn,
      StatisticsCalculator statisticsCalculator) {
    return new BulkInsertUseCase(dawn, statisticsCalculator);
  }
}
