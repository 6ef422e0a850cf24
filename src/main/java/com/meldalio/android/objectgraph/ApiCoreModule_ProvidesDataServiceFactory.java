/*
 * Supplies DataService instances by resolving a Context, a JsonDao and an IoCoroutineScope from
 * their providers and passing them to ApiCoreModule.providesDataService. The constructor and
 * create only store the module and the providers, so nothing is resolved until get() runs. The
 * factory keeps no result of its own, so each get() call queries every provider again and calls
 * the module method again.
 */
package com.meldalio.android.objectgraph;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import android.content.Context;

import javax.inject.Provider;

import com.meldalio.android.database.DataService;
import com.meldalio.async.coroutine.IoCoroutineScope;
import com.meldalio.storage.jsonstore.JsonDao;

public final class ApiCoreModule_ProvidesDataServiceFactory implements Factory<DataService> {
  private final ApiCoreModule module;

  private final Provider<Context> contextProvider;

  private final Provider<JsonDao> daoProvider;

  private final Provider<IoCoroutineScope> ioScopeProvider;

  public ApiCoreModule_ProvidesDataServiceFactory(ApiCoreModule module,
      Provider<Context> contextProvider, Provider<JsonDao> daoProvider,
      Provider<IoCoroutineScope> ioScopeProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.daoProvider = daoProvider;
    this.ioScopeProvider = ioScopeProvider;
  }

  @Override
  public DataService get() {
    // Java evaluates arguments left to right, so the context provider is asked first, then the DAO
    // provider, then the I/O scope provider.
    return providesDataService(module, contextProvider.get(), daoProvider.get(), ioScopeProvider.get());
  }

  public static ApiCoreModule_ProvidesDataServiceFactory create(ApiCoreModule module,
      Provider<Context> contextProvider, Provider<JsonDao> daoProvider,
      Provider<IoCoroutineScope> ioScopeProvider) {
    return new ApiCoreModule_ProvidesDataServiceFactory(module, contextProvider, daoProvider, ioScopeProvider);
  }

  public static DataService providesDataService(ApiCoreModule instance, Context context,
      JsonDao daoProvider, IoCoroutineScope ioScopeProvider) {
    return Preconditions.checkNotNullFromProvides(instance.providesDataService(context, daoProvider, ioScopeProvider));
  }
}
