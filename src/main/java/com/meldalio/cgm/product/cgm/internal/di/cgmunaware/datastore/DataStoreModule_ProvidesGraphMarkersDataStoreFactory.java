package com.meldalio.cgm.product.cgm.internal.di.cgmunaware.datastore;

import com.meldalio.cgm.common.datastore.api.GraphMarkersDataStore;

import og.b_2;

import zt.d_2;

public final class DataStoreModule_ProvidesGraphMarkersDataStoreFactory implements d_2 {
  private final DataStoreModule module;

  private DataStoreModule_ProvidesGraphMarkersDataStoreFactory(DataStoreModule module) {
    this.module = module;
  }

  public static DataStoreModule_ProvidesGraphMarkersDataStoreFactory create(
      DataStoreModule module) {
    return new DataStoreModule_ProvidesGraphMarkersDataStoreFactory(module);
  }

  /**
   * get() calls this each time with the module captured by create(), so the store's lifetime is
   * governed by DataStoreModule.
   */
  public static GraphMarkersDataStore providesGraphMarkersDataStore(DataStoreModule instance) {
    GraphMarkersDataStore store = instance.providesGraphMarkersDataStore();
    b_2.j(store);
    return store;
  }

  @Override
  public GraphMarkersDataStore get() {
    return providesGraphMarkersDataStore(module);
  }
}
