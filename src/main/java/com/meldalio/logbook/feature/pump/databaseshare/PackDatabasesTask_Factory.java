/*
 * Builds PackDatabasesTask objects for Dagger from a ConnectedPumpStore, an IoCoroutineScope and
 * an Android Context. The three Providers are kept until get() resolves them in that order and
 * passes them to newInstance, which constructs a new task. PackDatabasesDialog_Factory consumes
 * these tasks through its own provider.
 */
package com.meldalio.logbook.feature.pump.databaseshare;

import android.content.Context;

import com.meldalio.async.coroutine.IoCoroutineScope;
import com.meldalio.logbook.common.devicestore.pump.ConnectedPumpStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PackDatabasesTask_Factory implements Factory<PackDatabasesTask> {
  private final Provider<ConnectedPumpStore> pumpStoreProvider;

  private final Provider<IoCoroutineScope> coroutineScopeProvider;

  /**
   * The Context is held behind a Provider like the other dependencies, so which Context instance
   * the task receives is decided by the binding and not by this factory.
   */
  private final Provider<Context> contextProvider;

  public PackDatabasesTask_Factory(Provider<ConnectedPumpStore> pumpStoreProvider,
      Provider<IoCoroutineScope> coroutineScopeProvider, Provider<Context> contextProvider) {
    this.pumpStoreProvider = pumpStoreProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public PackDatabasesTask get() {
    // The pump store is resolved first, then the coroutine scope, then the Context. A throwing
    // provider stops the later ones from being asked.
    return newInstance(pumpStoreProvider.get(), coroutineScopeProvider.get(), contextProvider.get());
  }

  public static PackDatabasesTask_Factory create(
      Provider<ConnectedPumpStore> pumpStoreProvider,
      Provider<IoCoroutineScope> coroutineScopeProvider, Provider<Context> contextProvider) {
    return new PackDatabasesTask_Factory(pumpStoreProvider, coroutineScopeProvider, contextProvider);
  }

  /**
   * This builds a task without any Provider. Its parameter order is pump store, scope, then
   * context.
   */
  public static PackDatabasesTask newInstance(ConnectedPumpStore pumpStore,
      IoCoroutineScope coroutineScope, Context context) {
    return new PackDatabasesTask(pumpStore, coroutineScope, context);
  }
}
