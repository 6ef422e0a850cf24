/*
 * Supplies LogEntryHistoricalStatsCalculator instances built from a log entry repository, a
 * statistics provider and two use cases, one for the math and one for the calculation arguments.
 * create keeps four providers, and get resolves them in that order, casts each result and hands it
 * to newInstance, which calls the constructor directly.
 */
package com.meldalio.logbook.common.statistics;

import com.meldalio.logbook.common.logentry.core.LogEntryRepo;
import com.meldalio.logbook.common.statistics.usecase.LogEntriesMathUseCase;
import com.meldalio.logbook.common.statistics.usecase.LogEntryGetHistoricalStatsCalculationArgsUseCase;

import dagger.internal.Provider;
import dagger.internal.Factory;

public final class LogEntryHistoricalStatsCalculator_Factory implements Factory {
  private final Provider logEntryRepoProvider;

  /**
   * Despite the field name, the value this provider yields must be a StatisticsProvider, because
   * get casts it to that type.
   */
  private final Provider statisticsProvider;

  private final Provider logEntriesMathUseCaseProvider;

  /**
   * Must yield a LogEntryGetHistoricalStatsCalculationArgsUseCase, which the calculator receives
   * as its fourth argument.
   */
  private final Provider getHistoricalStatsCalculationArgsProvider;

  private LogEntryHistoricalStatsCalculator_Factory(Provider logEntryRepoProvider,
      Provider statisticsProvider,
      Provider logEntriesMathUseCaseProvider,
      Provider getHistoricalStatsCalculationArgsProvider) {
    this.logEntryRepoProvider = logEntryRepoProvider;
    this.statisticsProvider = statisticsProvider;
    this.logEntriesMathUseCaseProvider = logEntriesMathUseCaseProvider;
    this.getHistoricalStatsCalculationArgsProvider = getHistoricalStatsCalculationArgsProvider;
  }

  public static LogEntryHistoricalStatsCalculator_Factory create(
      Provider logEntryRepoProvider, Provider statisticsProvider,
      Provider logEntriesMathUseCaseProvider,
      Provider getHistoricalStatsCalculationArgsProvider) {
    return new LogEntryHistoricalStatsCalculator_Factory(logEntryRepoProvider, statisticsProvider, logEntriesMathUseCaseProvider, getHistoricalStatsCalculationArgsProvider);
  }

  public static LogEntryHistoricalStatsCalculator newInstance(LogEntryRepo logEntryRepo,
      StatisticsProvider statisticsProvider, LogEntriesMathUseCase logEntriesMathUseCase,
      LogEntryGetHistoricalStatsCalculationArgsUseCase getHistoricalStatsCalculationArgs) {
    return new LogEntryHistoricalStatsCalculator(logEntryRepo, statisticsProvider, logEntriesMathUseCase, getHistoricalStatsCalculationArgs);
  }

  @Override
  public LogEntryHistoricalStatsCalculator get() {
    // The arguments follow the constructor's parameter order exactly; a provider that returns the
    // wrong type fails here with ClassCastException, and the later providers are then not called.
    return newInstance((LogEntryRepo) logEntryRepoProvider.get(), (StatisticsProvider) statisticsProvider.get(), (LogEntriesMathUseCase) logEntriesMathUseCaseProvider.get(), (LogEntryGetHistoricalStatsCalculationArgsUseCase) getHistoricalStatsCalculationArgsProvider.get());
  }
}
