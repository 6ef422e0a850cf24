/*
 * Builds a FaultyVerificationManager by handing an EnabledFeatureStore, a Context, a DataService
 * and an IoCoroutineScope to FaultyVerificationModule's providesEnabledFeatureStore method. The
 * four inputs arrive as Providers stored at construction. Each get() call pulls a value from every
 * provider and then calls the static method, which adds a null check on the module's result.
 * Nothing is cached here, so whether repeated get() calls share one manager rests on the module
 * and the providers.
 */
package com.meldalio.logbook.objectgraph;

import android.content.Context;

import com.meldalio.android.database.DataService;
import com.meldalio.async.coroutine.IoCoroutineScope;
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureStore;
import com.meldalio.logbook.feature.faultyverificationfix.FaultyVerificationManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FaultyVerificationModule_ProvidesEnabledFeatureStoreFactory implements Factory<FaultyVerificationManager> {
  private final FaultyVerificationModule module;

  private final Provider<EnabledFeatureStore> enabledFeatureStoreProvider;

  private final Provider<Context> contextProvider;

  private final Provider<DataService> dataServiceProvider;

  private final Provider<IoCoroutineScope> ioScopeProvider;

  public FaultyVerificationModule_ProvidesEnabledFeatureStoreFactory(
      FaultyVerificationModule module, Provider<EnabledFeatureStore> enabledFeatureStoreProvider,
      Provider<Context> contextProvider, Provider<DataService> dataServiceProvider,
      Provider<IoCoroutineScope> ioScopeProvider) {
    this.module = module;
    this.enabledFeatureStoreProvider = enabledFeatureStoreProvider;
    this.contextProvider = contextProvider;
    this.dataServiceProvider = dataServiceProvider;
    this.ioScopeProvider = ioScopeProvider;
  }

  @Override
  public FaultyVerificationManager get() {
    // Arguments are evaluated left to right, so the providers are asked in the order store,
    // context, data service, scope before the module method runs.
    return providesEnabledFeatureStore(module, enabledFeatureStoreProvider.get(), contextProvider.get(), dataServiceProvider.get(), ioScopeProvider.get());
  }

  public static FaultyVerificationModule_ProvidesEnabledFeatureStoreFactory create(
      FaultyVerificationModule module, Provider<EnabledFeatureStore> enabledFeatureStoreProvider,
      Provider<Context> contextProvider, Provider<DataService> dataServiceProvider,
      Provider<IoCoroutineScope> ioScopeProvider) {
    return new FaultyVerificationModule_ProvidesEnabledFeatureStoreFactory(module, enabledFeatureStoreProvider, contextProvider, dataServiceProvider, ioScopeProvider);
  }

  public static FaultyVerificationManager providesEnabledFeatureStore(
      FaultyVerificationModule instance, EnabledFeatureStore enabledFeatureStore, Context context,
      DataService dataService, IoCoroutineScope ioScope) {
    // A null return from the module method becomes a NullPointerException here instead of being
    // handed to the caller.
    return Preconditions.checkNotNullFromProvides(instance.providesEnabledFeatureStore(enabledFeatureStore, context, dataService, ioScope));
  }
}
