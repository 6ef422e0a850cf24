/*
 * Builds CreateStatsPeriodPagesUseCase instances for Dagger from six dependencies: resources, the
 * current time, a date-range formatter, a tile value converter, the log entry repository and
 * recent statistics. get() queries every provider and hands the results to newInstance, which
 * calls the constructor. create() only stores the providers. No dependency is resolved until get()
 * runs, and then each is resolved once per request.
 */
package com.meldalio.logbook.feature.statistics.statsperiod;

import com.meldalio.logbook.common.logentry.core.LogEntryRepo;
import com.meldalio.logbook.common.logentrytile.TileValueConverter;
import com.meldalio.logbook.common.statistics.RecentStatsProvider;
import com.meldalio.logbook.common.time.DateRangeFormatter;
import com.meldalio.resources.tools.ResourceProvider;
import com.meldalio.time.core.CurrentTimeProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateStatsPeriodPagesUseCase_Factory implements Factory<CreateStatsPeriodPagesUseCase> {
  /**
   * Fields hold providers rather than values, so a fresh lookup happens on every get(). Whether
   * the six objects are shared between use cases is decided by the providers themselves.
   */
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<CurrentTimeProvider> currentTimeProvider;

  private final Provider<DateRangeFormatter> dateRangeFormatterProvider;

  private final Provider<TileValueConverter> tileValueConverterProvider;

  private final Provider<LogEntryRepo> logEntryRepoProvider;

  private final Provider<RecentStatsProvider> recentStatsProvider;

  public CreateStatsPeriodPagesUseCase_Factory(Provider<ResourceProvider> resourceProvider,
      Provider<CurrentTimeProvider> currentTimeProvider,
      Provider<DateRangeFormatter> dateRangeFormatterProvider,
      Provider<TileValueConverter> tileValueConverterProvider,
      Provider<LogEntryRepo> logEntryRepoProvider,
      Provider<RecentStatsProvider> recentStatsProvider) {
    // The constructor only stores the six providers; nothing is read from them until get() runs.
    this.resourceProvider = resourceProvider;
    this.currentTimeProvider = currentTimeProvider;
    this.dateRangeFormatterProvider = dateRangeFormatterProvider;
    this.tileValueConverterProvider = tileValueConverterProvider;
    this.logEntryRepoProvider = logEntryRepoProvider;
    this.recentStatsProvider = recentStatsProvider;
  }

  @Override
  public CreateStatsPeriodPagesUseCase get() {
    // Providers are queried left to right in constructor order. If one throws, the ones after it
    // are never asked and no use case is returned.
    return newInstance(resourceProvider.get(), currentTimeProvider.get(), dateRangeFormatterProvider.get(), tileValueConverterProvider.get(), logEntryRepoProvider.get(), recentStatsProvider.get());
  }

  public static CreateStatsPeriodPagesUseCase_Factory create(
      Provider<ResourceProvider> resourceProvider,
      Provider<CurrentTimeProvider> currentTimeProvider,
      Provider<DateRangeFormatter> dateRangeFormatterProvider,
      Provider<TileValueConverter> tileValueConverterProvider,
      Provider<LogEntryRepo> logEntryRepoProvider,
      Provider<RecentStatsProvider> recentStatsProvider) {
    return new CreateStatsPeriodPagesUseCase_Factory(resourceProvider, currentTimeProvider, dateRangeFormatterProvider, tileValueConverterProvider, logEntryRepoProvider, recentStatsProvider);
  }

  /**
   * A caller that already holds all six objects can build the use case here without going through
   * providers.
   */
  public static CreateStatsPeriodPagesUseCase newInstance(ResourceProvider resourceProvider,
      CurrentTimeProvider currentTimeProvider, DateRangeFormatter dateRangeFormatter,
      TileValueConverter tileValueConverter, LogEntryRepo logEntryRepo,
      RecentStatsProvider recentStatsProvider) {
    return new CreateStatsPeriodPagesUseCase(resourceProvider, currentTimeProvider, dateRangeFormatter, tileValueConverter, logEntryRepo, recentStatsProvider);
  }
}
