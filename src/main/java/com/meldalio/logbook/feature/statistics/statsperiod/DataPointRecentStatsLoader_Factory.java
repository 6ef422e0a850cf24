/*
 * Produces DataPointRecentStatsLoader objects from three providers: the current time, the data
 * point recent stats source and the data point cluster repository. create keeps the providers, get
 * reads and casts all three on each call, and newInstance passes them to the constructor in that
 * order.
 */
package com.meldalio.logbook.feature.statistics.statsperiod;

import com.meldalio.logbook.common.data.DataPointClusterRepo;
import com.meldalio.logbook.common.statistics.DataPointRecentStatsProvider;
import com.meldalio.time.core.CurrentTimeProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DataPointRecentStatsLoader_Factory implements Factory {
  private final Provider currentTimeProvider;

  /**
   * Must yield a DataPointRecentStatsProvider, which newInstance passes second, as
   * recentStatsProvider.
   */
  private final Provider recentStatsProvider;

  private final Provider dataPointRepoProvider;

  private DataPointRecentStatsLoader_Factory(Provider currentTimeProvider,
      Provider recentStatsProvider,
      Provider dataPointRepoProvider) {
    this.currentTimeProvider = currentTimeProvider;
    this.recentStatsProvider = recentStatsProvider;
    this.dataPointRepoProvider = dataPointRepoProvider;
  }

  @Override
  public DataPointRecentStatsLoader get() {
    // Each call builds a new loader; a value of the wrong type from any provider fails with
    // ClassCastException at its cast, before the later providers are read.
    return newInstance((CurrentTimeProvider) currentTimeProvider.get(), (DataPointRecentStatsProvider) recentStatsProvider.get(), (DataPointClusterRepo) dataPointRepoProvider.get());
  }

  public static DataPointRecentStatsLoader_Factory create(
      Provider currentTimeProvider,
      Provider recentStatsProvider,
      Provider dataPointRepoProvider) {
    return new DataPointRecentStatsLoader_Factory(currentTimeProvider, recentStatsProvider, dataPointRepoProvider);
  }

  public static DataPointRecentStatsLoader newInstance(CurrentTimeProvider currentTimeProvider,
      DataPointRecentStatsProvider recentStatsProvider,
      DataPointClusterRepo dataPointRepo) {
    return new DataPointRecentStatsLoader(currentTimeProvider, recentStatsProvider, dataPointRepo);
  }
}
