package com.meldalio.logbook.feature.statistics.statsperiod;

import Qc.d_2;

import bd.a_2;

import com.meldalio.async.coroutine.DispatcherProvider;
import com.meldalio.logbook.common.logentry.core.LogEntryRepo;
import com.meldalio.logbook.common.logentrytile.TileValueConverter;
import com.meldalio.logbook.common.statistics.LogEntryRecentStatsProvider;
import com.meldalio.resources.tools.ResourceProvider;
import com.meldalio.time.core.CurrentTimeProvider;
import com.meldalio.time.format.api.DateRangeFormatter;

/**
 * Log-entry counterpart of the data-point factory. It takes seven dependencies and has no CGM or
 * therapy configuration inputs.
 */
public final class LogEntryCreateStatsDurationTypePagesUseCase_Factory implements d_2<LogEntryCreateStatsDurationTypePagesUseCase> {
  private final a_2<ResourceProvider> resourceProvider;

  private final a_2<CurrentTimeProvider> currentTimeProvider;

  private final a_2<DateRangeFormatter> dateRangeFormatterProvider;

  private final a_2<TileValueConverter> tileValueConverterProvider;

  private final a_2<LogEntryRepo> logEntryRepoProvider;

  private final a_2<LogEntryRecentStatsProvider> recentStatsProvider;

  private final a_2<DispatcherProvider> dispatcherProvider;

  /**
   * Stores the providers as given without checks. Nothing is fetched here, so construction never
   * touches the repo or dispatcher.
   */
  public LogEntryCreateStatsDurationTypePagesUseCase_Factory(
      a_2<ResourceProvider> resourceProvider,
      a_2<CurrentTimeProvider> currentTimeProvider,
      a_2<DateRangeFormatter> dateRangeFormatterProvider,
      a_2<TileValueConverter> tileValueConverterProvider,
      a_2<LogEntryRepo> logEntryRepoProvider,
      a_2<LogEntryRecentStatsProvider> recentStatsProvider,
      a_2<DispatcherProvider> dispatcherProvider) {
    this.resourceProvider = resourceProvider;
    this.currentTimeProvider = currentTimeProvider;
    this.dateRangeFormatterProvider = dateRangeFormatterProvider;
    this.tileValueConverterProvider = tileValueConverterProvider;
    this.logEntryRepoProvider = logEntryRepoProvider;
    this.recentStatsProvider = recentStatsProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public LogEntryCreateStatsDurationTypePagesUseCase get() {
    // Resolves all seven providers left to right on each call and builds a new use case each time.
    return newInstance(resourceProvider.get(), currentTimeProvider.get(), dateRangeFormatterProvider.get(), tileValueConverterProvider.get(), logEntryRepoProvider.get(), recentStatsProvider.get(), dispatcherProvider.get());
  }

  /**
   * Same result as calling the constructor directly.
   */
  public static LogEntryCreateStatsDurationTypePagesUseCase_Factory create(
      a_2<ResourceProvider> resourceProvider,
      a_2<CurrentTimeProvider> currentTimeProvider,
      a_2<DateRangeFormatter> dateRangeFormatterProvider,
      a_2<TileValueConverter> tileValueConverterProvider,
      a_2<LogEntryRepo> logEntryRepoProvider,
      a_2<LogEntryRecentStatsProvider> recentStatsProvider,
      a_2<DispatcherProvider> dispatcherProvider) {
    return new LogEntryCreateStatsDurationTypePagesUseCase_Factory(resourceProvider, currentTimeProvider, dateRangeFormatterProvider, tileValueConverterProvider, logEntryRepoProvider, recentStatsProvider, dispatcherProvider);
  }

  /**
   * Lets callers pass ready instances. Parameters keep the same order as the providers in create.
   */
  public static LogEntryCreateStatsDurationTypePagesUseCase newInstance(
      ResourceProvider resourceProvider, CurrentTimeProvider currentTimeProvider,
      DateRangeFormatter dateRangeFormatter, TileValueConverter tileValueConverter,
      LogEntryRepo logEntryRepo, LogEntryRecentStatsProvider recentStatsProvider,
      DispatcherProvider dispatcherProvider) {
    return new LogEntryCreateStatsDurationTypePagesUseCase(resourceProvider, currentTimeProvider, dateRangeFormatter, tileValueConverter, logEntryRepo, recentStatsProvider, dispatcherProvider);
  }
}
