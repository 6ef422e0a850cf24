/*
 * Builds a RecentStatTilesLoader for dependency injection by passing a DawnDataSourceSelection, a
 * LogEntryRecentStatsLoader and a DataPointRecentStatsLoader to StatisticsModule.Companion. The
 * factory stores only providers and has no module instance, because the module method is reached
 * through the Companion. Each get() resolves all three providers, then goes through the static
 * method, which throws a NullPointerException instead of returning a null loader.
 */
package com.meldalio.logbook.product.di.userscope.feature;

import com.meldalio.logbook.common.enabledfeature.api.DawnDataSourceSelection;
import com.meldalio.logbook.feature.statistics.statsperiod.DataPointRecentStatsLoader;
import com.meldalio.logbook.feature.statistics.statsperiod.LogEntryRecentStatsLoader;
import com.meldalio.logbook.feature.statistics.statsperiod.RecentStatTilesLoader;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Preconditions;

public final class StatisticsModule_Companion_ProvidesCreateStatsDurationTypePagesUseCaseFactory implements Factory<RecentStatTilesLoader> {
  private final Provider<DawnDataSourceSelection> dawnDataSourceSelectionProvider;

  private final Provider<LogEntryRecentStatsLoader> logEntryRecentStatsLoaderProvider;

  private final Provider<DataPointRecentStatsLoader> dataPointRecentStatsLoaderProvider;

  /**
   * The constructor is private, so create is the only way to build the factory. The providers are
   * stored unresolved, and nothing is fetched until get() runs.
   */
  private StatisticsModule_Companion_ProvidesCreateStatsDurationTypePagesUseCaseFactory(
      Provider<DawnDataSourceSelection> dawnDataSourceSelectionProvider,
      Provider<LogEntryRecentStatsLoader> logEntryRecentStatsLoaderProvider,
      Provider<DataPointRecentStatsLoader> dataPointRecentStatsLoaderProvider) {
    this.dawnDataSourceSelectionProvider = dawnDataSourceSelectionProvider;
    this.logEntryRecentStatsLoaderProvider = logEntryRecentStatsLoaderProvider;
    this.dataPointRecentStatsLoaderProvider = dataPointRecentStatsLoaderProvider;
  }

  @Override
  public RecentStatTilesLoader get() {
    // Java evaluates arguments left to right, so the selection is fetched before either loader.
    // Both loaders are obtained on every call, whatever the selection holds. If one provider
    // throws, the providers after it and the module method are never called.
    return providesCreateStatsDurationTypePagesUseCase(dawnDataSourceSelectionProvider.get(), logEntryRecentStatsLoaderProvider.get(), dataPointRecentStatsLoaderProvider.get());
  }

  public static StatisticsModule_Companion_ProvidesCreateStatsDurationTypePagesUseCaseFactory create(
      Provider<DawnDataSourceSelection> dawnDataSourceSelectionProvider,
      Provider<LogEntryRecentStatsLoader> logEntryRecentStatsLoaderProvider,
      Provider<DataPointRecentStatsLoader> dataPointRecentStatsLoaderProvider) {
    return new StatisticsModule_Companion_ProvidesCreateStatsDurationTypePagesUseCaseFactory(dawnDataSourceSelectionProvider, logEntryRecentStatsLoaderProvider, dataPointRecentStatsLoaderProvider);
  }

  /**
   * This can be called without a factory instance. It keeps no cache, so repeated calls return
   * whatever the Companion method produces each time.
   */
  public static RecentStatTilesLoader providesCreateStatsDurationTypePagesUseCase(
      DawnDataSourceSelection dawnDataSourceSelection, LogEntryRecentStatsLoader logEntryRecentStatsLoader,
      DataPointRecentStatsLoader dataPointRecentStatsLoader) {
    RecentStatTilesLoader loader = StatisticsModule.Companion.providesCreateStatsDurationTypePagesUseCase(dawnDataSourceSelection, logEntryRecentStatsLoader, dataPointRecentStatsLoader);
    // The module's result goes through Preconditions.checkNotNull before callers see it.
    Preconditions.checkNotNull(loader);
    return loader;
  }
}
