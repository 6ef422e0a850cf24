/*
 * Builds BulkAddTaskStore objects through Dagger's Factory interface, pairing a BulkAddUseCase
 * with an IoCoroutineScope. Each get() reads both providers and constructs a new store, while
 * create() only wraps the providers without calling them.
 */
package com.meldalio.logbook.feature.dawntestsection.datapoints.add.bulk;

import com.meldalio.async.coroutine.IoCoroutineScope;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BulkAddTaskStore_Factory implements Factory<BulkAddTaskStore> {
  private final Provider<BulkAddUseCase> bulkAddProvider;

  private final Provider<IoCoroutineScope> ioCoroutineScopeProvider;

  private BulkAddTaskStore_Factory(Provider<BulkAddUseCase> bulkAddProvider,
      Provider<IoCoroutineScope> ioCoroutineScopeProvider) {
    this.bulkAddProvider = bulkAddProvider;
    this.ioCoroutineScopeProvider = ioCoroutineScopeProvider;
  }

  @Override
  public BulkAddTaskStore get() {
    return newInstance(bulkAddProvider.get(), ioCoroutineScopeProvider.get());
  }

  public static BulkAddTaskStore_Factory create(Provider<BulkAddUseCase> bulkAddProvider,
      Provider<IoCoroutineScope> ioCoroutineScopeProvider) {
    return new BulkAddTaskStore_Factory(bulkAddProvider, ioCoroutineScopeProvider);
  }

  public static BulkAddTaskStore newInstance(BulkAddUseCase bulkAdd,
      IoCoroutineScope ioCoroutineScope) {
    // The constructor takes the use case first and the scope second, matching newInstance's
    // parameters.
    return new BulkAddTaskStore(bulkAdd, ioCoroutineScope);
  }
}
