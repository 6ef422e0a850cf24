/*
 * Wraps a LogEntryDao into a LegacyDaoObservable through the module's companion method, taking the
 * DAO from a provider on each get(). The LogEntryDao it needs is the type that the LogEntryDao
 * factory in this package returns.
 */
package com.meldalio.logbook.product.di.userscope.common;

import com.meldalio.android.database.dao.LogEntryDao;
import com.meldalio.common.legacy.dao.observer.LegacyDaoObservable;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Preconditions;

public final class LogEntryDatabaseModule_Companion_ProvidesLegacyDaoObservableFactory implements Factory {
  private final Provider logEntryDaoProvider;

  private LogEntryDatabaseModule_Companion_ProvidesLegacyDaoObservableFactory(
      Provider logEntryDaoProvider) {
    this.logEntryDaoProvider = logEntryDaoProvider;
  }

  @Override
  public LegacyDaoObservable get() {
    return providesLegacyDaoObservable((LogEntryDao) logEntryDaoProvider.get());
  }

  public static LogEntryDatabaseModule_Companion_ProvidesLegacyDaoObservableFactory create(
      Provider logEntryDaoProvider) {
    return new LogEntryDatabaseModule_Companion_ProvidesLegacyDaoObservableFactory(logEntryDaoProvider);
  }

  public static LegacyDaoObservable providesLegacyDaoObservable(LogEntryDao logEntryDao) {
    LegacyDaoObservable observable = LogEntryDatabaseModule.Companion.providesLegacyDaoObservable(logEntryDao);
    // A null from the module stops here with an exception instead of reaching users of the
    // returned observable.
    Preconditions.checkNotNullFromProvides(observable);
    return observable;
  }
}
