/*
 * Builds GetGraphMarkersUseCase from a GraphMarkersDataStore and a DispatcherProvider, each read
 * from its own provider. create stores the providers, and get() reads both and passes them to
 * newInstance.
 */
package com.meldalio.cgm.feature.pattern.android.detail;

import com.meldalio.async.coroutine.DispatcherProvider;
import com.meldalio.cgm.common.datastore.api.GraphMarkersDataStore;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetGraphMarkersUseCase_Factory implements Factory<GetGraphMarkersUseCase> {
  private final Provider<GraphMarkersDataStore> dataStoreProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private GetGraphMarkersUseCase_Factory(Provider<GraphMarkersDataStore> dataStoreProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.dataStoreProvider = dataStoreProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  /**
   * Reads the data store before the dispatcher provider on each call, then builds a new use case.
   */
  @Override
  public GetGraphMarkersUseCase get() {
    return newInstance(dataStoreProvider.get(), dispatcherProvider.get());
  }

  /**
   * Each call builds a new factory bound to the given providers; nothing is shared between
   * factories.
   */
  public static GetGraphMarkersUseCase_Factory create(
      Provider<GraphMarkersDataStore> dataStoreProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new GetGraphMarkersUseCase_Factory(dataStoreProvider, dispatcherProvider);
  }

  /**
   * Passes its arguments straight to the use case constructor in the same order, with no checks.
   */
  public static GetGraphMarkersUseCase newInstance(GraphMarkersDataStore dataStore,
      DispatcherProvider dispatcherProvider) {
    return new GetGraphMarkersUseCase(dataStore, dispatcherProvider);
  }
}
