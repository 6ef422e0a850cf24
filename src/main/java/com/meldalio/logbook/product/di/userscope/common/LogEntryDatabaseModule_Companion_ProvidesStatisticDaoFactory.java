/*
 * Obtains a StatisticDao from the same DataService type the LogEntryDao factory uses, passing it
 * to the module's companion method on each get() and rejecting null.
 */
package com.meldalio.logbook.product.di.userscope.common;

import com.meldalio.android.database.DataService;
import com.meldalio.android.database.dao.StatisticDao;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Preconditions;

public final class LogEntryDatabaseModule_Companion_ProvidesStatisticDaoFactory implements Factory {
  private final Provider dataServiceProvider;

  private LogEntryDatabaseModule_Companion_ProvidesStatisticDaoFactory(
      Provider dataServiceProvider) {
    this.dataServiceProvider = dataServiceProvider;
  }

  @Override
  public StatisticDao get() {
    // The DataService is fetched anew on each call and cast from the raw provider; nothing in this
    // class keeps it.
    return providesStatisticDao((DataService) dataServiceProvider.get());
  }

  public static LogEntryDatabaseModule_Companion_ProvidesStatisticDaoFactory create(
      Provider dataServiceProvider) {
    return new LogEntryDatabaseModule_Companion_ProvidesStatisticDaoFactory(dataServiceProvider);
  }

  public static StatisticDao providesStatisticDao(DataService dataService) {
    StatisticDao dao = LogEntryDatabaseModule.Companion.providesStatisticDao(dataService);
    Preconditions.checkNotNullFromProvides(dao);
    return dao;
  }
}
