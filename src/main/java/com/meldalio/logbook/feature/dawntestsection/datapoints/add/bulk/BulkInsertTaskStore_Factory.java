package com.meldalio.logbook.feature.dawntestsection.datapoints.add.bulk;

import dagger.internal.Factory;

import bd.a_2;

import com.meldalio.async.coroutine.IoCoroutineScope;

/**
 * Builds a BulkInsertTaskStore from the two providers given at construction. Nothing is cached, so
 * every get() constructs a new store.
 */
public final class BulkInsertTaskStore_Factory implements Factory<BulkInsertTaskStore> {
  private final a_2<BulkInsertUseCase> bulkInsertProvider;

  private final a_2<IoCoroutineScope> ioCoroutineScopeProvider;

  public BulkInsertTaskStore_Factory(a_2<BulkInsertUseCase> bulkInsertProvider,
      a_2<IoCoroutineScope> ioCoroutineScopeProvider) {
    this.bulkInsertProvider = bulkInsertProvider;
    this.ioCoroutineScopeProvider = ioCoroutineScopeProvider;
  }

  @Override
  public BulkInsertTaskStore get() {
    // Both providers are queried on every call, in constructor-argument order.
    return newInstance(bulkInsertProvider.get(), ioCoroutineScopeProvider.get());
  }

  public static BulkInsertTaskStore_Factory create(
      a_2<BulkInsertUseCase> bulkInsertProvider,
      a_2<IoCoroutineScope> ioCoroutineScopeProvider) {
    return new BulkInsertTaskStore_Factory(bulkInsertProvider, ioCoroutineScopeProvider);
  }

  /**
   * Lets callers that already hold both dependencies build a store without any provider.
   */
  public static BulkInsertTaskStore newInstance(BulkInsertUseCase bulkInsert,
      IoCoroutineScope ioCoroutineScope) {
    return new BulkInsertTaskStore(bulkInsert, ioCoroutineScope);
  }
}
