package com.meldalio.logbook.common.statistics;

import zt.d_2;
import zt.g_2;

/**
 * Takes the same DataPointTiledStatsProvider and StatsVisibilityHelper pair that
 * CgmRecentStatsProvider_Factory also receives, without that factory's other five.
 */
public final class DataPointRecentStatsProvider_Factory implements d_2 {
  private final g_2 tiledStatsProvider;

  private final g_2 visibilityHelperProvider;

  private DataPointRecentStatsProvider_Factory(g_2 tiledStatsProvider,
      g_2 visibilityHelperProvider) {
    this.tiledStatsProvider = tiledStatsProvider;
    this.visibilityHelperProvider = visibilityHelperProvider;
  }

  public static DataPointRecentStatsProvider_Factory create(g_2 tiledStatsProvider,
      g_2 visibilityHelperProvider) {
    return new DataPointRecentStatsProvider_Factory(tiledStatsProvider, visibilityHelperProvider);
  }

  public static DataPointRecentStatsProvider newInstance(
      DataPointTiledStatsProvider tiledStatsProvider,
      StatsVisibilityHelper visibilityHelper) {
    return new DataPointRecentStatsProvider(tiledStatsProvider, visibilityHelper);
  }

  @Override
  public DataPointRecentStatsProvider get() {
    // tiledStatsProvider holds a provider, not a DataPointTiledStatsProvider. Only its get()
    // yields the latter.
    return newInstance((DataPointTiledStatsProvider) tiledStatsProvider.get(), (StatsVisibilityHelper) visibilityHelperProvider.get());
  }
}
