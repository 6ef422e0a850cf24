package com.meldalio.logbook.feature.statistics;

import com.meldalio.buildconfig.BuildType;
import com.meldalio.logbook.common.statistics.StatisticsCalculator;

import zt.d_2;
import zt.g_2;

/**
 * Each get() creates a new StatisticsTestSection. Nothing is cached.
 */
public final class StatisticsTestSection_Factory implements d_2 {
  private final g_2 buildTypeProvider;

  private final g_2 statisticsCalculatorProvider;

  /**
   * Both parameters have type g_2, so swapped arguments compile and fail only at the cast in
   * get().
   */
  private StatisticsTestSection_Factory(g_2 buildTypeProvider,
      g_2 statisticsCalculatorProvider) {
    this.buildTypeProvider = buildTypeProvider;
    this.statisticsCalculatorProvider = statisticsCalculatorProvider;
  }

  @Override
  public StatisticsTestSection get() {
    return newInstance((BuildType) buildTypeProvider.get(), (StatisticsCalculator) statisticsCalculatorProvider.get());
  }

  public static StatisticsTestSection_Factory create(g_2 buildTypeProvider,
      g_2 statisticsCalculatorProvider) {
    return new StatisticsTestSection_Factory(buildTypeProvider, statisticsCalculatorProvider);
  }

  /**
   * This builds the section from ready values without using any provider.
   */
  public static StatisticsTestSection newInstance(BuildType buildType,
      StatisticsCalculator statisticsCalculator) {
    return new StatisticsTestSection(buildType, statisticsCalculator);
  }
}
