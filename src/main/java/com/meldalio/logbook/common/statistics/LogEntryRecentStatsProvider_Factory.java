package com.meldalio.logbook.common.statistics;

import session.config.JelloContentWrapper;
import session.config.PendingTask;

/**
 * Each get() builds a new LogEntryRecentStatsProvider from the tiled stats provider and visibility
 * helper resolved at that moment.
 */
public final class LogEntryRecentStatsProvider_Factory implements PendingTask {
  /**
   * This is a wrapper for LogEntryTiledStatsProvider, not the provider itself.
   */
  private final JelloContentWrapper tiledStatsProvider;

  private final JelloContentWrapper visibilityHelperProvider;

  private LogEntryRecentStatsProvider_Factory(JelloContentWrapper tiledStatsProvider,
      JelloContentWrapper visibilityHelperProvider) {
    this.tiledStatsProvider = tiledStatsProvider;
    this.visibilityHelperProvider = visibilityHelperProvider;
  }

  public static LogEntryRecentStatsProvider_Factory create(
      JelloContentWrapper tiledStatsProvider, JelloContentWrapper visibilityHelperProvider) {
    return new LogEntryRecentStatsProvider_Factory(tiledStatsProvider, visibilityHelperProvider);
  }

  public static LogEntryRecentStatsProvider newInstance(LogEntryTiledStatsProvider tiledStatsProvider,
      StatsVisibilityHelper visibilityHelper) {
    return new LogEntryRecentStatsProvider(tiledStatsProvider, visibilityHelper);
  }

  @Override
  public LogEntryRecentStatsProvider get() {
    return newInstance((LogEntryTiledStatsProvider) tiledStatsProvider.get(), (StatsVisibilityHelper) visibilityHelperProvider.get());
  }
}
