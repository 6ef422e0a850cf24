/*
 * Builds DataPointCreateStatsDurationTypePagesUseCase objects from nine dependencies, which cover
 * resources, time, formatting, data point storage, statistics, dispatching and therapy
 * configuration. The factory stores one Provider per dependency and resolves none of them until
 * get() is called. get() then resolves all nine in field order and hands them to newInstance,
 * which calls the use case constructor with the same argument order. create is a static equivalent
 * of the constructor. No instance is cached, so each get() produces a new use case.
 */
package com.meldalio.logbook.feature.statistics.statsperiod;

import dagger.internal.Factory;

import dagger.internal.Provider;

import com.meldalio.async.coroutine.DispatcherProvider;
import com.meldalio.logbook.common.data.clustering.DataPointRepo;
import com.meldalio.logbook.common.logentrytile.TileValueConverter;
import com.meldalio.logbook.common.statistics.CgmRecentStatsProvider;
import com.meldalio.logbook.common.statistics.DataPointRecentStatsProvider;
import com.meldalio.logbook.common.user.usertherapy.TherapyConfigurationProvider;
import com.meldalio.resources.tools.ResourceProvider;
import com.meldalio.time.core.CurrentTimeProvider;
import com.meldalio.time.format.api.DateRangeFormatter;

/**
 * Implements Dagger's Factory, so the dependency graph obtains the use case through get() and
 * never calls its constructor directly.
 */
public final class DataPointCreateStatsDurationTypePagesUseCase_Factory implements Factory<DataPointCreateStatsDurationTypePagesUseCase> {
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<CurrentTimeProvider> currentTimeProvider;

  private final Provider<DateRangeFormatter> dateRangeFormatterProvider;

  private final Provider<TileValueConverter> tileValueConverterProvider;

  private final Provider<DataPointRepo> dataPointRepoProvider;

  /**
   * Statistics for data points are injected through this Provider, and the CGM statistics come
   * through cgmRecentStatsProvider. The two are separate dependencies passed as separate
   * constructor arguments.
   */
  private final Provider<DataPointRecentStatsProvider> recentStatsProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<CgmRecentStatsProvider> cgmRecentStatsProvider;

  private final Provider<TherapyConfigurationProvider> therapyConfigurationProvider;

  /**
   * Stores the Providers without checking them. A null Provider is only noticed when get() calls
   * it and throws a NullPointerException.
   */
  public DataPointCreateStatsDurationTypePagesUseCase_Factory(
      Provider<ResourceProvider> resourceProvider,
      Provider<CurrentTimeProvider> currentTimeProvider,
      Provider<DateRangeFormatter> dateRangeFormatterProvider,
      Provider<TileValueConverter> tileValueConverterProvider,
      Provider<DataPointRepo> dataPointRepoProvider,
      Provider<DataPointRecentStatsProvider> recentStatsProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<CgmRecentStatsProvider> cgmRecentStatsProvider,
      Provider<TherapyConfigurationProvider> therapyConfigurationProvider) {
    this.resourceProvider = resourceProvider;
    this.currentTimeProvider = currentTimeProvider;
    this.dateRangeFormatterProvider = dateRangeFormatterProvider;
    this.tileValueConverterProvider = tileValueConverterProvider;
    this.dataPointRepoProvider = dataPointRepoProvider;
    this.recentStatsProvider = recentStatsProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.cgmRecentStatsProvider = cgmRecentStatsProvider;
    this.therapyConfigurationProvider = therapyConfigurationProvider;
  }

  @Override
  public DataPointCreateStatsDurationTypePagesUseCase get() {
    // Each of the nine Providers is called exactly once per get(), left to right in field order.
    // Any dependency that fails to resolve aborts the call before the constructor runs.
    return newInstance(resourceProvider.get(), currentTimeProvider.get(), dateRangeFormatterProvider.get(), tileValueConverterProvider.get(), dataPointRepoProvider.get(), recentStatsProvider.get(), dispatcherProvider.get(), cgmRecentStatsProvider.get(), therapyConfigurationProvider.get());
  }

  /**
   * Static shortcut that does the same as the constructor. It takes the same nine Providers in the
   * same order.
   */
  public static DataPointCreateStatsDurationTypePagesUseCase_Factory create(
      Provider<ResourceProvider> resourceProvider,
      Provider<CurrentTimeProvider> currentTimeProvider,
      Provider<DateRangeFormatter> dateRangeFormatterProvider,
      Provider<TileValueConverter> tileValueConverterProvider,
      Provider<DataPointRepo> dataPointRepoProvider,
      Provider<DataPointRecentStatsProvider> recentStatsProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<CgmRecentStatsProvider> cgmRecentStatsProvider,
      Provider<TherapyConfigurationProvider> therapyConfigurationProvider) {
    return new DataPointCreateStatsDurationTypePagesUseCase_Factory(resourceProvider, currentTimeProvider, dateRangeFormatterProvider, tileValueConverterProvider, dataPointRepoProvider, recentStatsProvider, dispatcherProvider, cgmRecentStatsProvider, therapyConfigurationProvider);
  }

  /**
   * Builds the use case from dependencies that are already resolved, so it can be used without any
   * Providers. The arguments go to the constructor in the order listed here, and that order must
   * match the constructor's parameter order.
   */
  public static DataPointCreateStatsDurationTypePagesUseCase newInstance(
      ResourceProvider resourceProvider, CurrentTimeProvider currentTimeProvider,
      DateRangeFormatter dateRangeFormatter, TileValueConverter tileValueConverter,
      DataPointRepo dataPointRepo, DataPointRecentStatsProvider recentStatsProvider,
      DispatcherProvider dispatcherProvider, CgmRecentStatsProvider cgmRecentStatsProvider,
      TherapyConfigurationProvider therapyConfigurationProvider) {
    return new DataPointCreateStatsDurationTypePagesUseCase(resourceProvider, currentTimeProvider, dateRangeFormatter, tileValueConverter, dataPointRepo, recentStatsProvider, dispatcherProvider, cgmRecentStatsProvider, therapyConfigurationProvider);
  }
}
