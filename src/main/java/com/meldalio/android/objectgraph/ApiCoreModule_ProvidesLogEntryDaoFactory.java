/*
 * Supplies LogEntryDao instances taken from a DataService. get() resolves the DataService
 * provider, then passes the result through the static helper to the module's providesLogEntryDao.
 * The factory stores only the module and the provider, so each get() repeats both the lookup and
 * the module call.
 */
package com.meldalio.android.objectgraph;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import com.meldalio.android.database.DataService;
import com.meldalio.android.database.dao.LogEntryDao;

public final class ApiCoreModule_ProvidesLogEntryDaoFactory implements Factory<LogEntryDao> {
  private final ApiCoreModule module;

  private final Provider<DataService> dataServiceProvider;

  public ApiCoreModule_ProvidesLogEntryDaoFactory(ApiCoreModule module,
      Provider<DataService> dataServiceProvider) {
    this.module = module;
    this.dataServiceProvider = dataServiceProvider;
  }

  @Override
  public LogEntryDao get() {
    return providesLogEntryDao(module, dataServiceProvider.get());
  }

  public static ApiCoreModule_ProvidesLogEntryDaoFactory create(ApiCoreModule module,
      Provider<DataService> dataServiceProvider) {
    return new ApiCoreModule_ProvidesLogEntryDaoFactory(module, dataServiceProvider);
  }

  public static LogEntryDao providesLogEntryDao(ApiCoreModule instance,
      DataService dataServiceProvider) {
    // Throws NullPointerException rather than returning null when the module yields no DAO.
    return Preconditions.checkNotNullFromProvides(instance.providesLogEntryDao(dataServiceProvider));
  }
}
