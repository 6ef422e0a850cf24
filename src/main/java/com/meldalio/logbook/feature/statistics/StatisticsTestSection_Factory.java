/*
 * Dagger factory that builds a StatisticsTestSection from the build type and a statistics
 * calculator. A new instance is made on every get().
 */
package com.meldalio.logbook.feature.statistics;

import com.meldalio.buildconfig.BuildType;
import com.meldalio.logbook.common.statistics.StatisticsCalculator;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class StatisticsTestSection_Factory implements Factory {
  private final Provider buildTypeProvider;

  private final Provider statisticsCalculatorProvider;

  /**
   * Both parameters have type Provider, so swapped arguments compile and fail only at the cast in
   * get().
   */
  private StatisticsTestSection_Factory(Provider buildTypeProvider,
      Provider statisticsCalculatorProvider) {
    this.buildTypeProvider = buildTypeProvider;
    this.statisticsCalculatorProvider = statisticsCalculatorProvider;
  }

  @Override
  public StatisticsTestSection get() {
    // Each call pulls a fresh value from both providers, in field order. A provider that returns
    // the wrong type fails at its cast here.
    return newInstance((BuildType) buildTypeProvider.get(), (StatisticsCalculator) statisticsCalculatorProvider.get());
  }

  public static StatisticsTestSection_Factory create(Provider buildTypeProvider,
      Provider statisticsCalculatorProvider) {
    // The only public way to get a factory, because the constructor is private.
    return new StatisticsTestSection_Factory(buildTypeProvider, statisticsCalculatorProvider);
  }

  public static StatisticsTestSection newInstance(BuildType buildType,
      StatisticsCalculator statisticsCalculator) {
    // Typed entry point that takes the dependencies directly and skips the providers.
    return new StatisticsTestSection(buildType, statisticsCalculator);
  }
}
