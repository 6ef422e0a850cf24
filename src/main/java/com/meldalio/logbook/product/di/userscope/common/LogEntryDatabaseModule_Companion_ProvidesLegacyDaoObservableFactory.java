package com.meldalio.logbook.product.di.userscope.common;

import com.meldalio.android.database.dao.LogEntryDao;
import com.meldalio.common.legacy.dao.observer.LegacyDaoObservable;

import og.b_2;

import zt.d_2;
import zt.g_2;

/**
 * Supplies a LegacyDaoObservable built from a LogEntryDao. The DAO is fetched from its provider on
 * every get() call, not once at construction.
 */
public final class LogEntryDatabaseModule_Companion_ProvidesLegacyDaoObservableFactory implements d_2 {
  private final g_2 logEntryDaoProvider;

  private LogEntryDatabaseModule_Companion_ProvidesLegacyDaoObservableFactory(
      g_2 logEntryDaoProvider) {
    this.logEntryDaoProvider = logEntryDaoProvider;
  }

  @Override
  public LegacyDaoObservable get() {
    return providesLegacyDaoObservable((LogEntryDao) logEntryDaoProvider.get());
  }

  public static LogEntryDatabaseModule_Companion_ProvidesLegacyDaoObservableFactory create(
      g_2 logEntryDaoProvider) {
    return new LogEntryDatabaseModule_Companion_ProvidesLegacyDaoObservableFactory(logEntryDaoProvider);
  }

  public static LegacyDaoObservable providesLegacyDaoObservable(LogEntryDao logEntryDao) {
    LegacyDaoObservable observable = LogEntryDatabaseModule.Companion.providesLegacyDaoObservable(logEntryDao);
    b_2.j(observable);
    return observable;
  }
}
