package com.meldalio.logbook.common.statistics;

import com.meldalio.logbook.common.data.DataPointClusterRepo;
import com.meldalio.logbook.common.statistics.usecase.DataPointGetHistoricalStatsCalculationArgsUseCase;
import com.meldalio.logbook.common.statistics.usecase.DataPointsMathUseCase;

import zt.d_2;
import zt.g_2;

/**
 * The calculator takes a cluster repo, a StatisticsProvider and two use cases. The field
 * statisticsProvider holds a provider whose get() result is itself a StatisticsProvider.
 */
public final class DataPointHistoricalStatsCalculator_Factory implements d_2 {
  private final g_2 dataPointClusterRepoProvider;

  private final g_2 statisticsProvider;

  private final g_2 dataPointsMathUseCaseProvider;

  private final g_2 getHistoricalStatsCalculationArgsProvider;

  private DataPointHistoricalStatsCalculator_Factory(g_2 dataPointClusterRepoProvider,
      g_2 statisticsProvider, g_2 dataPointsMathUseCaseProvider,
      g_2 getHistoricalStatsCalculationArgsProvider) {
    this.dataPointClusterRepoProvider = dataPointClusterRepoProvider;
    this.statisticsProvider = statisticsProvider;
    this.dataPointsMathUseCaseProvider = dataPointsMathUseCaseProvider;
    this.getHistoricalStatsCalculationArgsProvider = getHistoricalStatsCalculationArgsProvider;
  }

  public static DataPointHistoricalStatsCalculator_Factory create(
      g_2 dataPointClusterRepoProvider, g_2 statisticsProvider,
      g_2 dataPointsMathUseCaseProvider,
      g_2 getHistoricalStatsCalculationArgsProvider) {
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
    // getHistoricalStatsCalculationArgsProvider must yield a
    // DataPointGetHistoricalStatsCalculationArgsUseCase. The field name omits parts of that type
    // name, so only the cast shows what it supplies.
    return newInstance((DataPointClusterRepo) dataPointClusterRepoProvider.get(), (StatisticsProvider) statisticsProvider.get(), (DataPointsMathUseCase) dataPointsMathUseCaseProvider.get(), (DataPointGetHistoricalStatsCalculationArgsUseCase) getHistoricalStatsCalculationArgsProvider.get());
  }
}
