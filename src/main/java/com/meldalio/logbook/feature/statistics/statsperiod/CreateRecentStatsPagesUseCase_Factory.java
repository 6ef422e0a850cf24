/*
 * Assembles CreateRecentStatsPagesUseCase from eight dependencies: resources, the current time,
 * date range formatting, tile value conversion, coroutine dispatchers, therapy configuration, CGM
 * recent stats and a recent stat tiles loader. create stores one provider per dependency, and get
 * reads all eight, casts each to its expected type and passes them positionally to newInstance,
 * which calls the constructor. Every argument is matched by position, so the parameter lists of
 * create, the constructor and newInstance must stay in the same order.
 */
package com.meldalio.logbook.feature.statistics.statsperiod;

import com.meldalio.async.coroutine.DispatcherProvider;
import com.meldalio.logbook.common.logentrytile.TileValueConverter;
import com.meldalio.logbook.common.statistics.CgmRecentStatsProvider;
import com.meldalio.logbook.common.user.usertherapy.TherapyConfigurationProvider;
import com.meldalio.resources.tools.ResourceProvider;
import com.meldalio.time.core.CurrentTimeProvider;
import com.meldalio.time.format.api.DateRangeFormatter;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CreateRecentStatsPagesUseCase_Factory implements Factory {
  private final Provider resourceProvider;

  private final Provider currentTimeProvider;

  private final Provider dateRangeFormatterProvider;

  private final Provider tileValueConverterProvider;

  private final Provider dispatcherProvider;

  private final Provider therapyConfigurationProvider;

  private final Provider cgmRecentStatsProvider;

  /**
   * Must yield a RecentStatTilesLoader; get casts its value to that type and newInstance passes it
   * as the recentStatsLoader argument.
   */
  private final Provider recentStatsLoaderProvider;

  private CreateRecentStatsPagesUseCase_Factory(Provider resourceProvider,
      Provider currentTimeProvider,
      Provider dateRangeFormatterProvider,
      Provider tileValueConverterProvider,
      Provider dispatcherProvider,
      Provider therapyConfigurationProvider,
      Provider cgmRecentStatsProvider,
      Provider recentStatsLoaderProvider) {
    this.resourceProvider = resourceProvider;
    this.currentTimeProvider = currentTimeProvider;
    this.dateRangeFormatterProvider = dateRangeFormatterProvider;
    this.tileValueConverterProvider = tileValueConverterProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.therapyConfigurationProvider = therapyConfigurationProvider;
    this.cgmRecentStatsProvider = cgmRecentStatsProvider;
    this.recentStatsLoaderProvider = recentStatsLoaderProvider;
  }

  @Override
  public CreateRecentStatsPagesUseCase get() {
    // Providers are read left to right, once per call, and each value is cast right away. A
    // provider that throws or returns a wrong type stops construction before the later ones are
    // read; for example, a failing dateRangeFormatterProvider means tileValueConverterProvider and
    // the rest are never asked.
    return newInstance((ResourceProvider) resourceProvider.get(), (CurrentTimeProvider) currentTimeProvider.get(), (DateRangeFormatter) dateRangeFormatterProvider.get(), (TileValueConverter) tileValueConverterProvider.get(), (DispatcherProvider) dispatcherProvider.get(), (TherapyConfigurationProvider) therapyConfigurationProvider.get(), (CgmRecentStatsProvider) cgmRecentStatsProvider.get(), (RecentStatTilesLoader) recentStatsLoaderProvider.get());
  }

  public static CreateRecentStatsPagesUseCase_Factory create(
      Provider resourceProvider,
      Provider currentTimeProvider,
      Provider dateRangeFormatterProvider,
      Provider tileValueConverterProvider,
      Provider dispatcherProvider,
      Provider therapyConfigurationProvider,
      Provider cgmRecentStatsProvider,
      Provider recentStatsLoaderProvider) {
    // Every parameter has the same Provider type, so swapping two arguments still compiles and
    // only fails later in get with ClassCastException.
    return new CreateRecentStatsPagesUseCase_Factory(resourceProvider, currentTimeProvider, dateRangeFormatterProvider, tileValueConverterProvider, dispatcherProvider, therapyConfigurationProvider, cgmRecentStatsProvider, recentStatsLoaderProvider);
  }

  public static CreateRecentStatsPagesUseCase newInstance(ResourceProvider resourceProvider,
      CurrentTimeProvider currentTimeProvider, DateRangeFormatter dateRangeFormatter,
      TileValueConverter tileValueConverter, DispatcherProvider dispatcherProvider,
      TherapyConfigurationProvider therapyConfigurationProvider,
      CgmRecentStatsProvider cgmRecentStatsProvider, RecentStatTilesLoader recentStatsLoader) {
    return new CreateRecentStatsPagesUseCase(resourceProvider, currentTimeProvider, dateRangeFormatter, tileValueConverter, dispatcherProvider, therapyConfigurationProvider, cgmRecentStatsProvider, recentStatsLoader);
  }
}
