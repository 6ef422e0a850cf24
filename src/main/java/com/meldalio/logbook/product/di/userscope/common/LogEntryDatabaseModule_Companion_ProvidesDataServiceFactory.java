/*
 * Builds the DataService that the DAO factories in this package take as input, from an Android
 * Context, a JsonDao and an IoCoroutineScope. get() queries the three providers in field order,
 * passes them to the module's companion method and rejects a null result. No instance is kept, so
 * each get() makes a fresh module call.
 */
package com.meldalio.logbook.product.di.userscope.common;

import android.content.Context;

import com.meldalio.android.database.DataService;
import com.meldalio.async.coroutine.IoCoroutineScope;
import com.meldalio.storage.jsonstore.JsonDao;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Preconditions;

public final class LogEntryDatabaseModule_Companion_ProvidesDataServiceFactory implements Factory {
  private final Provider contextProvider;

  private final Provider daoProvider;

  private final Provider ioScopeProvider;

  private LogEntryDatabaseModule_Companion_ProvidesDataServiceFactory(
      Provider contextProvider, Provider daoProvider,
      Provider ioScopeProvider) {
    this.contextProvider = contextProvider;
    this.daoProvider = daoProvider;
    this.ioScopeProvider = ioScopeProvider;
  }

  @Override
  public DataService get() {
    return providesDataService((Context) contextProvider.get(), (JsonDao) daoProvider.get(), (IoCoroutineScope) ioScopeProvider.get());
  }

  public static LogEntryDatabaseModule_Companion_ProvidesDataServiceFactory create(
      Provider contextProvider, Provider daoProvider,
      Provider ioScopeProvider) {
    return new LogEntryDatabaseModule_Companion_ProvidesDataServiceFactory(contextProvider, daoProvider, ioScopeProvider);
  }

  /**
   * Can be called directly with ready-made arguments when no providers are at hand, and it applies
   * the same null check as get().
   */
  public static DataService providesDataService(Context context, JsonDao dao,
      IoCoroutineScope ioScope) {
    DataService service = LogEntryDatabaseModule.Companion.providesDataService(context, dao, ioScope);
    Preconditions.checkNotNullFromProvides(service);
    return service;
  }
}
