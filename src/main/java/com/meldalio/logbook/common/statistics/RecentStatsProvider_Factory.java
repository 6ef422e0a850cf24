/*
 * Dagger Factory for RecentStatsProvider. It keeps providers for a TiledStatsProvider and a
 * StatsVisibilityHelper, resolves both only when get runs, and passes them to newInstance, which
 * builds the object and can also be called directly with ready instances.
 */
package com.meldalio.logbook.common.statistics;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RecentStatsProvider_Factory implements Factory<RecentStatsProvider> {
  private final Provider<TiledStatsProvider> tiledStatsProvider;

  private final Provider<StatsVisibilityHelper> visibilityHelperProvider;

  public RecentStatsProvider_Factory(Provider<TiledStatsProvider> tiledStatsProvider,
      Provider<StatsVisibilityHelper> visibilityHelperProvider) {
    this.tiledStatsProvider = tiledStatsProvider;
    this.visibilityHelperProvider = visibilityHelperProvider;
  }

  @Override
  public RecentStatsProvider get() {
    // Nothing is cached: every call asks both providers again and returns a new
    // RecentStatsProvider.
    return newInstance(tiledStatsProvider.get(), visibilityHelperProvider.get());
  }

  public static RecentStatsProvider_Factory create(
      Provider<TiledStatsProvider> tiledStatsProvider,
      Provider<StatsVisibilityHelper> visibilityHelperProvider) {
    return new RecentStatsProvider_Factory(tiledStatsProvider, visibilityHelperProvider);
  }

  public static RecentStatsProvider newInstance(TiledStatsProvider tiledStatsProvider,
      StatsVisibilityHelper visibilityHelper) {
    return new RecentStatsProvider(tiledStatsProvider, visibilityHelper);
  }
}
