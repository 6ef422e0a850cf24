package com.meldalio.logbook.feature.statistics.statsperiod;

import dagger.internal.Factory;

import dagger.internal.Provider;

import com.meldalio.async.coroutine.DispatcherProvider;
import com.meldalio.logbook.common.logentry.core.LogEntryRepo;
import com.meldalio.logbook.common.logentrytile.TileValueConverter;
import com.meldalio.logbook.common.statistics.LogEntryRecentStatsProvider;
import com.meldalio.resources.tools.ResourceProvider;
import com.meldalio.time.core.CurrentTimeProvider;
import com.meldalio.time.format.api.DateRangeFormatter;

/**
 * Implements Dagger's Factory, so the dependency graph asks this object for the use case through
 * get().
 */
public final class LogEntryCreateStatsDurationTypePagesUseCase_Factory implements Factory<LogEntryCreateStatsDurationTypePagesUseCase> {
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<CurrentTimeProvider> currentTimeProvider;

  private final Provider<DateRangeFormatter> dateRangeFormatterProvider;

  private final Provider<TileValueConverter> tileValueConverterProvider;

  private final Provider<LogEntryRepo> logEntryRepoProvider;

  private final Provider<LogEntryRecentStatsProvider> recentStatsProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  /**
   * Holds the Providers unresolved, so building the factory does not touch any dependency. A null
   * Provider passed here only fails with a NullPointerException once get() calls it.
   */
  public LogEntryCreateStatsDurationTypePagesUseCase_Factory(
      Provider<ResourceProvider> resourceProvider,
      Provider<CurrentTimeProvider> currentTimeProvider,
      Provider<DateRangeFormatter> dateRangeFormatterProvider,
      Provider<TileValueConverter> tileValueConverterProvider,
      Provider<LogEntryRepo> logEntryRepoProvider,
      Provider<LogEntryRecentStatsProvider> recentStatsProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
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
    // Calls each of the seven Providers once, left to right. Then newInstance receives the values
    // positionally, in the order the constructor expects.
    return newInstance(resourceProvider.get(), currentTimeProvider.get(), dateRangeFormatterProvider.get(), tileValueConverterProvider.get(), logEntryRepoProvider.get(), recentStatsProvider.get(), dispatcherProvider.get());
  }

  /**
   * Static counterpart to the constructor that takes the same seven Providers in the same order.
   */
  public static LogEntryCreateStatsDurationTypePagesUseCase_Factory create(
      Provider<ResourceProvider> resourceProvider,
      Provider<CurrentTimeProvider> currentTimeProvider,
      Provider<DateRangeFormatter> dateRangeFormatterProvider,
      Provider<TileValueConverter> tileValueConverterProvider,
      Provider<LogEntryRepo> logEntryRepoProvider,
      Provider<LogEntryRecentStatsProvider> recentStatsProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new LogEntryCreateStatsDurationTypePagesUseCase_Factory(resourceProvider, currentTimeProvider, dateRangeFormatterProvider, tileValueConverterProvider, logEntryRepoProvider, recentStatsProvider, dispatcherProvider);
  }

  /**
   * Builds the use case directly from resolved values, with no Providers involved. The argument
   * order must stay in line with the use case constructor.
   */
  public static LogEntryCreateStatsDurationTypePagesUseCase newInstance(
      ResourceProvider resourceProvider, CurrentTimeProvider currentTimeProvider,
      DateRangeFormatter dateRangeFormatter, TileValueConverter tileValueConverter,
      LogEntryRepo logEntryRepo, LogEntryRecentStatsProvider recentStatsProvider,
      DispatcherProvider dispatcherProvider) {
    return new LogEntryCreateStatsDurationTypePagesUseCase(resourceProvider, currentTimeProvider, dateRangeFormatter, tileValueConverter, logEntryRepo, recentStatsProvider, dispatcherProvider);
  }
}
