package com.meldalio.cgm.feature.pattern.android.detail;

import com.meldalio.async.coroutine.DispatcherProvider;
import com.meldalio.cgm.common.datastore.api.GraphMarkersDataStore;

import zt.d_2;
import zt.g_2;

public final class GetGraphMarkersUseCase_Factory implements d_2<GetGraphMarkersUseCase> {
  private final g_2<GraphMarkersDataStore> dataStoreProvider;

  private final g_2<DispatcherProvider> dispatcherProvider;

  private GetGraphMarkersUseCase_Factory(g_2<GraphMarkersDataStore> dataStoreProvider,
      g_2<DispatcherProvider> dispatcherProvider) {
    this.dataStoreProvider = dataStoreProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  /**
   * Each call resolves the data store and the dispatcher provider afresh and returns a new use
   * case around whatever those sources yield at that moment.
   */
  @Override
  public GetGraphMarkersUseCase get() {
    return newInstance(dataStoreProvider.get(), dispatcherProvider.get());
  }

  public static GetGraphMarkersUseCase_Factory create(
      g_2<GraphMarkersDataStore> dataStoreProvider,
      g_2<DispatcherProvider> dispatcherProvider) {
    return new GetGraphMarkersUseCase_Factory(dataStoreProvider, dispatcherProvider);
  }

  /**
   * The data store comes first and the dispatcher provider second, matching the use case
   * constructor.
   */
  public static GetGraphMarkersUseCase newInstance(GraphMarkersDataStore dataStore,
      DispatcherProvider dispatcherProvider) {
    return new GetGraphMarkersUseCase(dataStore, dispatcherProvider);
  }
}
