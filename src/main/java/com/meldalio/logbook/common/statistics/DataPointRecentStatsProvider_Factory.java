/*
 * Supplies DataPointRecentStatsProvider objects to Dagger from two providers, one for
 * DataPointTiledStatsProvider and one for StatsVisibilityHelper. create keeps them, and on every
 * call get resolves the tiled stats first and the helper second, then builds a new object through
 * newInstance.
 */
package com.meldalio.logbook.common.statistics;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DataPointRecentStatsProvider_Factory implements Factory {
  private final Provider tiledStatsProvider;

  private final Provider visibilityHelperProvider;

  private DataPointRecentStatsProvider_Factory(Provider tiledStatsProvider,
      Provider visibilityHelperProvider) {
    this.tiledStatsProvider = tiledStatsProvider;
    this.visibilityHelperProvider = visibilityHelperProvider;
  }

  public static DataPointRecentStatsProvider_Factory create(Provider tiledStatsProvider,
      Provider visibilityHelperProvider) {
    return new DataPointRecentStatsProvider_Factory(tiledStatsProvider, visibilityHelperProvider);
  }

  public static DataPointRecentStatsProvider newInstance(
      DataPointTiledStatsProvider tiledStatsProvider,
      StatsVisibilityHelper visibilityHelper) {
    return new DataPointRecentStatsProvider(tiledStatsProvider, visibilityHelper);
  }

  @Override
  public DataPointRecentStatsProvider get() {
    // Swapping the two providers in create still compiles, since both are raw, but then fails with
    // ClassCastException here.
    return newInstance((DataPointTiledStatsProvider) tiledStatsProvider.get(), (StatsVisibilityHelper) visibilityHelperProvider.get());
  }
}
