/*
 * Supplies LogEntryRecentStatsProvider instances from two collaborators, a tiled stats provider
 * and a visibility helper. get resolves both stored providers on every call and passes them to
 * newInstance, which runs the constructor.
 */
package com.meldalio.logbook.common.statistics;

import dagger.internal.Provider;
import dagger.internal.Factory;

public final class LogEntryRecentStatsProvider_Factory implements Factory {
  private final Provider tiledStatsProvider;

  private final Provider visibilityHelperProvider;

  private LogEntryRecentStatsProvider_Factory(Provider tiledStatsProvider,
      Provider visibilityHelperProvider) {
    this.tiledStatsProvider = tiledStatsProvider;
    this.visibilityHelperProvider = visibilityHelperProvider;
  }

  public static LogEntryRecentStatsProvider_Factory create(
      Provider tiledStatsProvider, Provider visibilityHelperProvider) {
    return new LogEntryRecentStatsProvider_Factory(tiledStatsProvider, visibilityHelperProvider);
  }

  public static LogEntryRecentStatsProvider newInstance(LogEntryTiledStatsProvider tiledStatsProvider,
      StatsVisibilityHelper visibilityHelper) {
    return new LogEntryRecentStatsProvider(tiledStatsProvider, visibilityHelper);
  }

  @Override
  public LogEntryRecentStatsProvider get() {
    // The tiled stats provider is resolved before the visibility helper; each call asks both
    // providers again, so any sharing between instances depends on those providers.
    return newInstance((LogEntryTiledStatsProvider) tiledStatsProvider.get(), (StatsVisibilityHelper) visibilityHelperProvider.get());
  }
}
