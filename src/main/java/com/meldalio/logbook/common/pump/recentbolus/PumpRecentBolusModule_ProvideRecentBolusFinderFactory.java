/*
 * Creates the RecentBolusFinder from a LogEntryDao by delegating to the module. The constructor
 * only stores the module and the DAO provider; the DAO is fetched on each get() and passed to the
 * static helper, which calls the module and throws a NullPointerException if it returns null.
 */
package com.meldalio.logbook.common.pump.recentbolus;

import com.meldalio.android.database.dao.LogEntryDao;
import com.meldalio.logbook.common.pump.api.RecentBolusFinder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PumpRecentBolusModule_ProvideRecentBolusFinderFactory implements Factory<RecentBolusFinder> {
  private final PumpRecentBolusModule module;

  private final Provider<LogEntryDao> logEntryDaoProvider;

  public PumpRecentBolusModule_ProvideRecentBolusFinderFactory(PumpRecentBolusModule module,
      Provider<LogEntryDao> logEntryDaoProvider) {
    this.module = module;
    this.logEntryDaoProvider = logEntryDaoProvider;
  }

  @Override
  public RecentBolusFinder get() {
    // The module is asked on every call, and the factory keeps no earlier result.
    return provideRecentBolusFinder(module, logEntryDaoProvider.get());
  }

  public static PumpRecentBolusModule_ProvideRecentBolusFinderFactory create(
      PumpRecentBolusModule module, Provider<LogEntryDao> logEntryDaoProvider) {
    return new PumpRecentBolusModule_ProvideRecentBolusFinderFactory(module, logEntryDaoProvider);
  }

  /**
   * Callable directly with a resolved DAO, bypassing the provider, with the same null check as
   * get().
   */
  public static RecentBolusFinder provideRecentBolusFinder(PumpRecentBolusModule module,
      LogEntryDao logEntryDao) {
    return Preconditions.checkNotNullFromProvides(module.provideRecentBolusFinder(logEntryDao));
  }
}
