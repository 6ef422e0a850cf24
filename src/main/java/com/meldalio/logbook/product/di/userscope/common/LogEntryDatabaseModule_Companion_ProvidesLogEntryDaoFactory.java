/*
 * Obtains a LogEntryDao by passing a DataService to the module's companion method on every get();
 * DataService is the type that the DataService factory in this package returns.
 */
package com.meldalio.logbook.product.di.userscope.common;

import com.meldalio.android.database.DataService;
import com.meldalio.android.database.dao.LogEntryDao;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Preconditions;

public final class LogEntryDatabaseModule_Companion_ProvidesLogEntryDaoFactory implements Factory {
  private final Provider dataServiceProvider;

  private LogEntryDatabaseModule_Companion_ProvidesLogEntryDaoFactory(
      Provider dataServiceProvider) {
    this.dataServiceProvider = dataServiceProvider;
  }

  @Override
  public LogEntryDao get() {
    // The provider is queried on every call; whether the same DataService comes back depends on
    // how that provider is scoped.
    return providesLogEntryDao((DataService) dataServiceProvider.get());
  }

  public static LogEntryDatabaseModule_Companion_ProvidesLogEntryDaoFactory create(
      Provider dataServiceProvider) {
    return new LogEntryDatabaseModule_Companion_ProvidesLogEntryDaoFactory(dataServiceProvider);
  }

  public static LogEntryDao providesLogEntryDao(DataService dataService) {
    LogEntryDao dao = LogEntryDatabaseModule.Companion.providesLogEntryDao(dataService);
    // Throws if the module returned null, so an injected LogEntryDao is never null.
    Preconditions.checkNotNullFromProvides(dao);
    return dao;
  }
}
