/*
 * Supplies a LegacyDaoObservable built from a LogEntryDao by delegating to
 * LogbookPumpModule.Companion. The DAO provider is stored at construction and read only when get()
 * runs, so the DAO is resolved lazily. The static method lets callers build the observable
 * directly from a DAO they already hold.
 */
package com.meldalio.logbook.common.pump.objectgraph;

import com.meldalio.android.database.dao.LogEntryDao;
import com.meldalio.common.legacy.dao.observer.LegacyDaoObservable;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LogbookPumpModule_Companion_ProvideLegacyDaoObservableFactory implements Factory<LegacyDaoObservable> {
  private final Provider<LogEntryDao> logEntryDaoProvider;

  public LogbookPumpModule_Companion_ProvideLegacyDaoObservableFactory(
      Provider<LogEntryDao> logEntryDaoProvider) {
    this.logEntryDaoProvider = logEntryDaoProvider;
  }

  @Override
  public LegacyDaoObservable get() {
    return provideLegacyDaoObservable(logEntryDaoProvider.get());
  }

  public static LogbookPumpModule_Companion_ProvideLegacyDaoObservableFactory create(
      Provider<LogEntryDao> logEntryDaoProvider) {
    return new LogbookPumpModule_Companion_ProvideLegacyDaoObservableFactory(logEntryDaoProvider);
  }

  public static LegacyDaoObservable provideLegacyDaoObservable(LogEntryDao logEntryDao) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers never receive a null observable.
    return Preconditions.checkNotNullFromProvides(LogbookPumpModule.Companion.provideLegacyDaoObservable(logEntryDao));
  }
}
