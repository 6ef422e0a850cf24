/*
 * Supplies DataPointHistoricalStatsCalculator objects to Dagger from four providers: a data point
 * cluster repo, a statistics provider, a math use case and a use case that gives the arguments for
 * historical stats calculation. create stores the providers without resolving them. On every call,
 * get asks each provider for a value in that order, casts each value to its parameter type and
 * builds a new calculator through newInstance.
 */
package com.meldalio.logbook.common.statistics;

import com.meldalio.logbook.common.data.DataPointClusterRepo;
import com.meldalio.logbook.common.statistics.usecase.DataPointGetHistoricalStatsCalculationArgsUseCase;
import com.meldalio.logbook.common.statistics.usecase.DataPointsMathUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DataPointHistoricalStatsCalculator_Factory implements Factory {
  private final Provider dataPointClusterRepoProvider;

  /**
   * This field is a Dagger Provider, and get casts the value it yields to StatisticsProvider.
   */
  private final Provider statisticsProvider;

  private final Provider dataPointsMathUseCaseProvider;

  private final Provider getHistoricalStatsCalculationArgsProvider;

  private DataPointHistoricalStatsCalculator_Factory(Provider dataPointClusterRepoProvider,
      Provider statisticsProvider, Provider dataPointsMathUseCaseProvider,
      Provider getHistoricalStatsCalculationArgsProvider) {
    this.dataPointClusterRepoProvider = dataPointClusterRepoProvider;
    this.statisticsProvider = statisticsProvider;
    this.dataPointsMathUseCaseProvider = dataPointsMathUseCaseProvider;
    this.getHistoricalStatsCalculationArgsProvider = getHistoricalStatsCalculationArgsProvider;
  }

  public static DataPointHistoricalStatsCalculator_Factory create(
      Provider dataPointClusterRepoProvider, Provider statisticsProvider,
      Provider dataPointsMathUseCaseProvider,
      Provider getHistoricalStatsCalculationArgsProvider) {
    return new DataPointHistoricalStatsCalculator_Factory(dataPointClusterRepoProvider, statisticsProvider, dataPointsMathUseCaseProvider, getHistoricalStatsCalculationArgsProvider);
  }

  public static DataPointHistoricalStatsCalculator newInstance(
      DataPointClusterRepo dataPointClusterRepo, StatisticsProvider statisticsProvider,
      DataPointsMathUseCase dataPointsMathUseCase,
      DataPointGetHistoricalStatsCalculationArgsUseCase getHistoricalStatsCalculationArgs) {
    return new DataPointHistoricalStatsCalculator(dataPointClusterRepo, statisticsProvider, dataPointsMathUseCase, getHistoricalStatsCalculationArgs);
  }

  @Override
  public DataPointHistoricalStatsCalculator get() {
    // Every field is a raw Provider, so passing them to create in the wrong order still compiles
    // and shows up here as ClassCastException.
    return newInstance((DataPointClusterRepo) dataPointClusterRepoProvider.get(), (StatisticsProvider) statisticsProvider.get(), (DataPointsMathUseCase) dataPointsMathUseCaseProvider.get(), (DataPointGetHistoricalStatsCalculationArgsUseCase) getHistoricalStatsCalculationArgsProvider.get());
  }
}
