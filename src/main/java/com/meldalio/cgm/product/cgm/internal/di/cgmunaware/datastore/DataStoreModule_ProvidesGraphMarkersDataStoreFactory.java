/*
 * Provides Dagger with the GraphMarkersDataStore that the module's providesGraphMarkersDataStore
 * method builds. The only state kept is the module reference, and each get() call passes through
 * the static helper to it.
 */
package com.meldalio.cgm.product.cgm.internal.di.cgmunaware.datastore;

import com.meldalio.cgm.common.datastore.api.GraphMarkersDataStore;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class DataStoreModule_ProvidesGraphMarkersDataStoreFactory implements Factory {
  private final DataStoreModule module;

  private DataStoreModule_ProvidesGraphMarkersDataStoreFactory(DataStoreModule module) {
    this.module = module;
  }

  public static DataStoreModule_ProvidesGraphMarkersDataStoreFactory create(
      DataStoreModule module) {
    return new DataStoreModule_ProvidesGraphMarkersDataStoreFactory(module);
  }

  public static GraphMarkersDataStore providesGraphMarkersDataStore(DataStoreModule instance) {
    GraphMarkersDataStore store = instance.providesGraphMarkersDataStore();
    // Throws a NullPointerException when the module returns null instead of a store.
    Preconditions.checkNotNullFromProvides(store);
    return store;
  }

  @Override
  public GraphMarkersDataStore get() {
    return providesGraphMarkersDataStore(module);
  }
}
