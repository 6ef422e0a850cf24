/*
 * Produces LogEntryRecentStatsLoader objects from the current time, a log entry recent stats
 * source and the log entry repository. create stores the three providers, get reads and casts them
 * on every call, and newInstance hands them to the constructor in that order. The structure
 * matches DataPointRecentStatsLoader_Factory, with a different stats source type and repository
 * type.
 */
package com.meldalio.logbook.feature.statistics.statsperiod;

import com.meldalio.logbook.common.logentry.core.LogEntryRepo;
import com.meldalio.logbook.common.statistics.LogEntryRecentStatsProvider;
import com.meldalio.time.core.CurrentTimeProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LogEntryRecentStatsLoader_Factory implements Factory {
  private final Provider currentTimeProvider;

  private final Provider recentStatsProvider;

  private final Provider logEntryRepoProvider;

  private LogEntryRecentStatsLoader_Factory(Provider currentTimeProvider,
      Provider recentStatsProvider,
      Provider logEntryRepoProvider) {
    this.currentTimeProvider = currentTimeProvider;
    this.recentStatsProvider = recentStatsProvider;
    this.logEntryRepoProvider = logEntryRepoProvider;
  }

  @Override
  public LogEntryRecentStatsLoader get() {
    // A new loader per call; a provider yielding a type other than LogEntryRecentStatsProvider or
    // LogEntryRepo fails at its cast with ClassCastException.
    return newInstance((CurrentTimeProvider) currentTimeProvider.get(), (LogEntryRecentStatsProvider) recentStatsProvider.get(), (LogEntryRepo) logEntryRepoProvider.get());
  }

  public static LogEntryRecentStatsLoader_Factory create(
      Provider currentTimeProvider,
      Provider recentStatsProvider,
      Provider logEntryRepoProvider) {
    return new LogEntryRecentStatsLoader_Factory(currentTimeProvider, recentStatsProvider, logEntryRepoProvider);
  }

  public static LogEntryRecentStatsLoader newInstance(CurrentTimeProvider currentTimeProvider,
      LogEntryRecentStatsProvider recentStatsProvider, LogEntryRepo logEntryRepo) {
    return new LogEntryRecentStatsLoader(currentTimeProvider, recentStatsProvider, logEntryRepo);
  }
}
