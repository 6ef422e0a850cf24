/*
 * Builds a DataPointAdapter around a CoroutineScope that is taken from the provider each time get
 * runs.
 */
package com.meldalio.logbook.feature.dawntestsection.datapoints.list;

import dagger.internal.Factory;
import javax.inject.Provider;
import kotlinx.coroutines.CoroutineScope;

public final class DataPointAdapter_Factory implements Factory<DataPointAdapter> {
  /**
   * The adapter diffs its lists in this scope; DataPointListFragment hands in its view's lifecycle
   * scope.
   */
  private final Provider<CoroutineScope> scopeProvider;

  public DataPointAdapter_Factory(Provider<CoroutineScope> scopeProvider) {
    this.scopeProvider = scopeProvider;
  }

  @Override
  public DataPointAdapter get() {
    // The scope is read when get is called, not when the factory is created, so each adapter
    // receives whatever scope the provider yields for that call.
    return newInstance(scopeProvider.get());
  }

  public static DataPointAdapter_Factory create(Provider<CoroutineScope> scopeProvider) {
    return new DataPointAdapter_Factory(scopeProvider);
  }

  public static DataPointAdapter newInstance(CoroutineScope scope) {
    return new DataPointAdapter(scope);
  }
}
