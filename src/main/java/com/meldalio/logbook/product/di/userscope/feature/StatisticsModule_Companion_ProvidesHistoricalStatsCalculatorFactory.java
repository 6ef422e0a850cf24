/*
 * Supplies a HistoricalStatsCalculator for dependency injection by giving a
 * DawnDataSourceSelection and two concrete calculators, one for log entries and one for data
 * points, to StatisticsModule.Companion. Only providers are kept, so no dependency is created
 * until get() is called. Each get() fetches all three dependencies, then delegates to the static
 * method, which rejects a null result before returning it.
 */
package com.meldalio.logbook.product.di.userscope.feature;

import com.meldalio.logbook.common.enabledfeature.api.DawnDataSourceSelection;
import com.meldalio.logbook.common.statistics.DataPointHistoricalStatsCalculator;
import com.meldalio.logbook.common.statistics.HistoricalStatsCalculator;
import com.meldalio.logbook.common.statistics.LogEntryHistoricalStatsCalculator;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Preconditions;

public final class StatisticsModule_Companion_ProvidesHistoricalStatsCalculatorFactory implements Factory<HistoricalStatsCalculator> {
  private final Provider<DawnDataSourceSelection> dawnDataSourceSelectionProvider;

  private final Provider<LogEntryHistoricalStatsCalculator> logEntryHistoricalStatsCalculatorProvider;

  private final Provider<DataPointHistoricalStatsCalculator> dataPointHistoricalStatsCalculatorProvider;

  /**
   * The constructor is private, so instances come only from create. It only stores the three
   * providers and does not call any of them.
   */
  private StatisticsModule_Companion_ProvidesHistoricalStatsCalculatorFactory(
      Provider<DawnDataSourceSelection> dawnDataSourceSelectionProvider,
      Provider<LogEntryHistoricalStatsCalculator> logEntryHistoricalStatsCalculatorProvider,
      Provider<DataPointHistoricalStatsCalculator> dataPointHistoricalStatsCalculatorProvider) {
    this.dawnDataSourceSelectionProvider = dawnDataSourceSelectionProvider;
    this.logEntryHistoricalStatsCalculatorProvider = logEntryHistoricalStatsCalculatorProvider;
    this.dataPointHistoricalStatsCalculatorProvider = dataPointHistoricalStatsCalculatorProvider;
  }

  @Override
  public HistoricalStatsCalculator get() {
    // The selection is resolved first, then the log-entry calculator, then the data-point
    // calculator. Both calculators are requested on every call, even though the selection is
    // passed along with them.
    return providesHistoricalStatsCalculator(dawnDataSourceSelectionProvider.get(), logEntryHistoricalStatsCalculatorProvider.get(), dataPointHistoricalStatsCalculatorProvider.get());
  }

  /**
   * A new factory is returned on every call. The providers it receives are kept as they are and
   * are not checked for null here.
   */
  public static StatisticsModule_Companion_ProvidesHistoricalStatsCalculatorFactory create(
      Provider<DawnDataSourceSelection> dawnDataSourceSelectionProvider,
      Provider<LogEntryHistoricalStatsCalculator> logEntryHistoricalStatsCalculatorProvider,
      Provider<DataPointHistoricalStatsCalculator> dataPointHistoricalStatsCalculatorProvider) {
    return new StatisticsModule_Companion_ProvidesHistoricalStatsCalculatorFactory(dawnDataSourceSelectionProvider, logEntryHistoricalStatsCalculatorProvider, dataPointHistoricalStatsCalculatorProvider);
  }

  /**
   * This static path lets a caller that already holds the three objects get the calculator without
   * any providers. It stores nothing, so each call asks the Companion again.
   */
  public static HistoricalStatsCalculator providesHistoricalStatsCalculator(
      DawnDataSourceSelection dawnDataSourceSelection,
      LogEntryHistoricalStatsCalculator logEntryHistoricalStatsCalculator,
      DataPointHistoricalStatsCalculator dataPointHistoricalStatsCalculator) {
    HistoricalStatsCalculator calculator = StatisticsModule.Companion.providesHistoricalStatsCalculator(dawnDataSourceSelection, logEntryHistoricalStatsCalculator, dataPointHistoricalStatsCalculator);
    // The calculator is passed to Preconditions.checkNotNull before it is returned.
    Preconditions.checkNotNull(calculator);
    return calculator;
  }
}
