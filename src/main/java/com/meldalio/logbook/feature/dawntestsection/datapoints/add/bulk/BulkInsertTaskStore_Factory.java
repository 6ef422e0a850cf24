/*
 * Supplies BulkInsertTaskStore objects to Dagger. The constructor keeps a provider for the use
 * case and one for the IO coroutine scope. get() resolves both providers and passes the values to
 * newInstance, which calls the store's constructor. create is the static way to wire the factory
 * from providers, and newInstance serves callers that already hold both dependencies.
 */
package com.meldalio.logbook.feature.dawntestsection.datapoints.add.bulk;

import dagger.internal.Factory;

import dagger.internal.Provider;

import com.meldalio.async.coroutine.IoCoroutineScope;

public final class BulkInsertTaskStore_Factory implements Factory<BulkInsertTaskStore> {
  private final Provider<BulkInsertUseCase> bulkInsertProvider;

  private final Provider<IoCoroutineScope> ioCoroutineScopeProvider;

  public BulkInsertTaskStore_Factory(Provider<BulkInsertUseCase> bulkInsertProvider,
      Provider<IoCoroutineScope> ioCoroutineScopeProvider) {
    this.bulkInsertProvider = bulkInsertProvider;
    this.ioCoroutineScopeProvider = ioCoroutineScopeProvider;
  }

  @Override
  public BulkInsertTaskStore get() {
    // Nothing is cached here, so each call asks both providers again. Whether stores share a use
    // case or scope therefore depends on how those providers are bound, not on this factory.
    return newInstance(bulkInsertProvider.get(), ioCoroutineScopeProvider.get());
  }

  public static BulkInsertTaskStore_Factory create(
      Provider<BulkInsertUseCase> bulkInsertProvider,
      Provider<IoCoroutineScope> ioCoroutineScopeProvider) {
    return new BulkInsertTaskStore_Factory(bulkInsertProvider, ioCoroutineScopeProvider);
  }

  public static BulkInsertTaskStore newInstance(BulkInsertUseCase bulkInsert,
      IoCoroutineScope ioCoroutineScope) {
    return new BulkInsertTaskStore(bulkInsert, ioCoroutineScope);
  }
}
