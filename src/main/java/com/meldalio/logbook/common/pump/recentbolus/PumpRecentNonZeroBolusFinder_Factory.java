/*
 * Builds PumpRecentNonZeroBolusFinder objects for Dagger, each wrapping one LogEntryDao fetched
 * from the stored provider.
 */
package com.meldalio.logbook.common.pump.recentbolus;

import com.meldalio.android.database.dao.LogEntryDao;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PumpRecentNonZeroBolusFinder_Factory implements Factory<PumpRecentNonZeroBolusFinder> {
  private final Provider<LogEntryDao> logEntryDaoProvider;

  private PumpRecentNonZeroBolusFinder_Factory(Provider<LogEntryDao> logEntryDaoProvider) {
    this.logEntryDaoProvider = logEntryDaoProvider;
  }

  @Override
  public PumpRecentNonZeroBolusFinder get() {
    // The DAO is fetched at each get(), not when create() runs. The factory can therefore exist
    // before the DAO binding is able to supply a value.
    return newInstance(logEntryDaoProvider.get());
  }

  public static PumpRecentNonZeroBolusFinder_Factory create(
      Provider<LogEntryDao> logEntryDaoProvider) {
    return new PumpRecentNonZeroBolusFinder_Factory(logEntryDaoProvider);
  }

  public static PumpRecentNonZeroBolusFinder newInstance(LogEntryDao logEntryDao) {
    return new PumpRecentNonZeroBolusFinder(logEntryDao);
  }
}
