/*
 * Yields a RecentBolusFinder backed by a LogEntryDao, delegating construction to
 * LogbookPumpModule.Companion and resolving the DAO from its provider only when get() is called.
 */
package com.meldalio.logbook.common.pump.objectgraph;

import com.meldalio.android.database.dao.LogEntryDao;
import com.meldalio.logbook.common.pump.api.RecentBolusFinder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LogbookPumpModule_Companion_ProvideRecentBolusFinderFactory implements Factory<RecentBolusFinder> {
  private final Provider<LogEntryDao> logEntryDaoProvider;

  public LogbookPumpModule_Companion_ProvideRecentBolusFinderFactory(
      Provider<LogEntryDao> logEntryDaoProvider) {
    this.logEntryDaoProvider = logEntryDaoProvider;
  }

  @Override
  public RecentBolusFinder get() {
    return provideRecentBolusFinder(logEntryDaoProvider.get());
  }

  /**
   * Static equivalent of the constructor; it only stores the provider and does not touch the DAO.
   */
  public static LogbookPumpModule_Companion_ProvideRecentBolusFinderFactory create(
      Provider<LogEntryDao> logEntryDaoProvider) {
    return new LogbookPumpModule_Companion_ProvideRecentBolusFinderFactory(logEntryDaoProvider);
  }

  public static RecentBolusFinder provideRecentBolusFinder(LogEntryDao logEntryDao) {
    // Fails fast with a NullPointerException if the module method returns null; otherwise the
    // finder is passed through as returned.
    return Preconditions.checkNotNullFromProvides(LogbookPumpModule.Companion.provideRecentBolusFinder(logEntryDao));
  }
}
