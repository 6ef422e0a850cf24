/*
 * Provides a LegacyDaoObservable that the module builds from a LogEntryDao. The factory keeps a
 * provider of the DAO, resolves it on every get(), and forwards it to the module through a static
 * helper that turns a null result into a NullPointerException.
 */
package com.meldalio.logbook.common.pump.recentbolus;

import com.meldalio.android.database.dao.LogEntryDao;
import com.meldalio.common.legacy.dao.observer.LegacyDaoObservable;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PumpRecentBolusModule_ProvideLegacyDaoObservableFactory implements Factory<LegacyDaoObservable> {
  private final PumpRecentBolusModule module;

  private final Provider<LogEntryDao> logEntryDaoProvider;

  public PumpRecentBolusModule_ProvideLegacyDaoObservableFactory(PumpRecentBolusModule module,
      Provider<LogEntryDao> logEntryDaoProvider) {
    this.module = module;
    this.logEntryDaoProvider = logEntryDaoProvider;
  }

  @Override
  public LegacyDaoObservable get() {
    // The factory keeps no result, so each call reaches the module again with a freshly requested
    // DAO.
    return provideLegacyDaoObservable(module, logEntryDaoProvider.get());
  }

  public static PumpRecentBolusModule_ProvideLegacyDaoObservableFactory create(
      PumpRecentBolusModule module, Provider<LogEntryDao> logEntryDaoProvider) {
    return new PumpRecentBolusModule_ProvideLegacyDaoObservableFactory(module, logEntryDaoProvider);
  }

  /**
   * Lets a caller that already has a DAO build the observable without a Provider.
   */
  public static LegacyDaoObservable provideLegacyDaoObservable(PumpRecentBolusModule module,
      LogEntryDao logEntryDao) {
    return Preconditions.checkNotNullFromProvides(module.provideLegacyDaoObservable(logEntryDao));
  }
}
