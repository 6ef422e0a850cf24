package com.meldalio.logbook.product.di.userscope.common;

import com.meldalio.android.database.DataService;
import com.meldalio.android.database.dao.LogEntryDao;

import og.b_2;

import zt.d_2;
import zt.g_2;

/**
 * Supplies a LogEntryDao taken from a DataService. The StatisticDao factory takes the same
 * DataService type, so both DAOs rest on whatever instance their providers return.
 */
public final class LogEntryDatabaseModule_Companion_ProvidesLogEntryDaoFactory implements d_2 {
  private final g_2 dataServiceProvider;

  private LogEntryDatabaseModule_Companion_ProvidesLogEntryDaoFactory(
      g_2 dataServiceProvider) {
    this.dataServiceProvider = dataServiceProvider;
  }

  @Override
  public LogEntryDao get() {
    return providesLogEntryDao((DataService) dataServiceProvider.get());
  }

  public static LogEntryDatabaseModule_Companion_ProvidesLogEntryDaoFactory create(
      g_2 dataServiceProvider) {
    return new LogEntryDatabaseModule_Companion_ProvidesLogEntryDaoFactory(dataServiceProvider);
  }

  public static LogEntryDao providesLogEntryDao(DataService dataService) {
    LogEntryDao dao = LogEntryDatabaseModule.Companion.providesLogEntryDao(dataService);
    b_2.j(dao);
    return dao;
  }
}
