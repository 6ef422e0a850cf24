/*
 * Dagger factory that builds HistoricalStatsCalculator from four dependencies, each reached
 * through a javax.inject Provider. The constructor and create() only store the providers, and
 * nothing is resolved until get(). get() asks each provider for a value and passes the four
 * results to newInstance(), which calls the calculator's constructor directly. newInstance() can
 * also be called with ready-made dependencies, bypassing the providers.
 */
package com.meldalio.logbook.common.statistics;

import com.meldalio.logbook.common.logentry.core.LogEntryRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class HistoricalStatsCalculator_Factory implements Factory<HistoricalStatsCalculator> {
  private final Provider<LogEntryRepo> logEntryRepoProvider;

  private final Provider<StatisticsProvider> statisticsProvider;

  private final Provider<LogEntriesMathUseCase> logEntriesMathUseCaseProvider;

  private final Provider<GetHistoricalStatsCalculationArgsUseCase> getHistoricalStatsCalculationArgsProvider;

  public HistoricalStatsCalculator_Factory(Provider<LogEntryRepo> logEntryRepoProvider,
      Provider<StatisticsProvider> statisticsProvider,
      Provider<LogEntriesMathUseCase> logEntriesMathUseCaseProvider,
      Provider<GetHistoricalStatsCalculationArgsUseCase> getHistoricalStatsCalculationArgsProvider) {
    this.logEntryRepoProvider = logEntryRepoProvider;
    this.statisticsProvider = statisticsProvider;
    this.logEntriesMathUseCaseProvider = logEntriesMathUseCaseProvider;
    this.getHistoricalStatsCalculationArgsProvider = getHistoricalStatsCalculationArgsProvider;
  }

  @Override
  public HistoricalStatsCalculator get() {
    // Each call resolves all four providers again, in constructor-argument order, and returns a
    // new calculator. Whether the dependencies themselves are shared depends on how each provider
    // is bound.
    return newInstance(logEntryRepoProvider.get(), statisticsProvider.get(), logEntriesMathUseCaseProvider.get(), getHistoricalStatsCalculationArgsProvider.get());
  }

  public static HistoricalStatsCalculator_Factory create(
      Provider<LogEntryRepo> logEntryRepoProvider,
      Provider<StatisticsProvider> statisticsProvider,
      Provider<LogEntriesMathUseCase> logEntriesMathUseCaseProvider,
      Provider<GetHistoricalStatsCalculationArgsUseCase> getHistoricalStatsCalculationArgsProvider) {
    // Static counterpart of the constructor. Unlike the use-case factory above, each call returns
    // a new factory rather than a shared one.
    return new HistoricalStatsCalculator_Factory(logEntryRepoProvider, statisticsProvider, logEntriesMathUseCaseProvider, getHistoricalStatsCalculationArgsProvider);
  }

  public static HistoricalStatsCalculator newInstance(LogEntryRepo logEntryRepo,
      StatisticsProvider statisticsProvider, LogEntriesMathUseCase logEntriesMathUseCase,
      GetHistoricalStatsCalculationArgsUseCase getHistoricalStatsCalculationArgs) {
    return new HistoricalStatsCalculator(logEntryRepo, statisticsProvider, logEntriesMathUseCase, getHistoricalStatsCalculationArgs);
  }
}
