/*
 * Supplies CreateStatsDurationTypePagesUseCase objects to Dagger and wires in seven collaborators:
 * resources, the current time source, a date range formatter, a tile value converter, the log
 * entry repository, recent statistics and a dispatcher source. The constructor only stores the
 * providers. get() resolves all seven and forwards them to newInstance, the single place that
 * calls the use case constructor. create() is the static way to build the factory itself.
 */
package com.meldalio.logbook.feature.statistics.statsperiod;

import com.meldalio.async.coroutine.DispatcherProvider;
import com.meldalio.logbook.common.logentry.core.LogEntryRepo;
import com.meldalio.logbook.common.logentrytile.TileValueConverter;
import com.meldalio.logbook.common.statistics.RecentStatsProvider;
import com.meldalio.resources.tools.ResourceProvider;
import com.meldalio.time.core.CurrentTimeProvider;
import com.meldalio.time.format.api.DateRangeFormatter;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Holds no state besides the seven providers, so one factory can serve repeated get() calls, and
 * each call returns a new use case object.
 */
public final class CreateStatsDurationTypePagesUseCase_Factory implements Factory<CreateStatsDurationTypePagesUseCase> {
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<CurrentTimeProvider> currentTimeProvider;

  private final Provider<DateRangeFormatter> dateRangeFormatterProvider;

  private final Provider<TileValueConverter> tileValueConverterProvider;

  private final Provider<LogEntryRepo> logEntryRepoProvider;

  private final Provider<RecentStatsProvider> recentStatsProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  public CreateStatsDurationTypePagesUseCase_Factory(Provider<ResourceProvider> resourceProvider,
      Provider<CurrentTimeProvider> currentTimeProvider,
      Provider<DateRangeFormatter> dateRangeFormatterProvider,
      Provider<TileValueConverter> tileValueConverterProvider,
      Provider<LogEntryRepo> logEntryRepoProvider,
      Provider<RecentStatsProvider> recentStatsProvider,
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
  public CreateStatsDurationTypePagesUseCase get() {
    // Java evaluates arguments left to right, so the providers are resolved in declaration order
    // and any side effects inside them happen in that order. The results are then passed to
    // newInstance by position.
    return newInstance(resourceProvider.get(), currentTimeProvider.get(), dateRangeFormatterProvider.get(), tileValueConverterProvider.get(), logEntryRepoProvider.get(), recentStatsProvider.get(), dispatcherProvider.get());
  }

  /**
   * Static counterpart to the constructor. It returns the concrete factory type, which can be
   * handed to anything that expects a Factory or a Provider.
   */
  public static CreateStatsDurationTypePagesUseCase_Factory create(
      Provider<ResourceProvider> resourceProvider,
      Provider<CurrentTimeProvider> currentTimeProvider,
      Provider<DateRangeFormatter> dateRangeFormatterProvider,
      Provider<TileValueConverter> tileValueConverterProvider,
      Provider<LogEntryRepo> logEntryRepoProvider,
      Provider<RecentStatsProvider> recentStatsProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new CreateStatsDurationTypePagesUseCase_Factory(resourceProvider, currentTimeProvider, dateRangeFormatterProvider, tileValueConverterProvider, logEntryRepoProvider, recentStatsProvider, dispatcherProvider);
  }

  /**
   * The argument order must match the use case constructor. All seven parameter types differ, so a
   * swapped argument fails to compile instead of binding silently to the wrong slot.
   */
  public static CreateStatsDurationTypePagesUseCase newInstance(ResourceProvider resourceProvider,
      CurrentTimeProvider currentTimeProvider, DateRangeFormatter dateRangeFormatter,
      TileValueConverter tileValueConverter, LogEntryRepo logEntryRepo,
      RecentStatsProvider recentStatsProvider, DispatcherProvider dispatcherProvider) {
    return new CreateStatsDurationTypePagesUseCase(resourceProvider, currentTimeProvider, dateRangeFormatter, tileValueConverter, logEntryRepo, recentStatsProvider, dispatcherProvider);
  }
}
