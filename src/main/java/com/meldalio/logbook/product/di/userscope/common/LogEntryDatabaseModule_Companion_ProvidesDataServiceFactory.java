package com.meldalio.logbook.product.di.userscope.common;

import android.content.Context;

import com.meldalio.android.database.DataService;
import com.meldalio.async.coroutine.IoCoroutineScope;
import com.meldalio.storage.jsonstore.JsonDao;

import og.b_2;

import zt.d_2;
import zt.g_2;

/**
 * Builds the DataService from a Context, a JsonDao and an IoCoroutineScope. Each get() builds a
 * new DataService, because the factory keeps no result.
 */
public final class LogEntryDatabaseModule_Companion_ProvidesDataServiceFactory implements d_2 {
  private final g_2 contextProvider;

  private final g_2 daoProvider;

  private final g_2 ioScopeProvider;

  private LogEntryDatabaseModule_Companion_ProvidesDataServiceFactory(
      g_2 contextProvider, g_2 daoProvider,
      g_2 ioScopeProvider) {
    this.contextProvider = contextProvider;
    this.daoProvider = daoProvider;
    this.ioScopeProvider = ioScopeProvider;
  }

  @Override
  public DataService get() {
    // Providers are queried in argument order: context, then DAO, then I/O scope. A failure in one
    // means the later ones are never queried.
    return providesDataService((Context) contextProvider.get(), (JsonDao) daoProvider.get(), (IoCoroutineScope) ioScopeProvider.get());
  }

  public static LogEntryDatabaseModule_Companion_ProvidesDataServiceFactory create(
      g_2 contextProvider, g_2 daoProvider,
      g_2 ioScopeProvider) {
    return new LogEntryDatabaseModule_Companion_ProvidesDataServiceFactory(contextProvider, daoProvider, ioScopeProvider);
  }

  public static DataService providesDataService(Context context, JsonDao dao,
      IoCoroutineScope ioScope) {
    DataService service = LogEntryDatabaseModule.Companion.providesDataService(context, dao, ioScope);
    b_2.j(service);
    return service;
  }
}
