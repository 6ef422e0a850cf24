package com.meldalio.logbook.product.di.userscope.common;

import com.meldalio.android.database.DataService;
import com.meldalio.android.database.dao.StatisticDao;

import og.b_2;

import zt.d_2;
import zt.g_2;

/**
 * Supplies a StatisticDao taken from a DataService. providesStatisticDao is static, so it can be
 * called with a DataService directly and applies the same result handling as get().
 */
public final class LogEntryDatabaseModule_Companion_ProvidesStatisticDaoFactory implements d_2 {
  private final g_2 dataServiceProvider;

  private LogEntryDatabaseModule_Companion_ProvidesStatisticDaoFactory(
      g_2 dataServiceProvider) {
    this.dataServiceProvider = dataServiceProvider;
  }

  @Override
  public StatisticDao get() {
    return providesStatisticDao((DataService) dataServiceProvider.get());
  }

  public static LogEntryDatabaseModule_Companion_ProvidesStatisticDaoFactory create(
      g_2 dataServiceProvider) {
    return new LogEntryDatabaseModule_Companion_ProvidesStatisticDaoFactory(dataServiceProvider);
  }

  public static StatisticDao providesStatisticDao(DataService dataService) {
    StatisticDao dao = LogEntryDatabaseModule.Companion.providesStatisticDao(dataService);
    b_2.j(dao);
    return dao;
  }
}
