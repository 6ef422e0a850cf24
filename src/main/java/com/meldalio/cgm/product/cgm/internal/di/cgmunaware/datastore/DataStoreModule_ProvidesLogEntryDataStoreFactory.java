/*
 * Gives Dagger the LogEntryDataStore returned by the module's providesLogEntryDataStore method.
 * get() calls the static helper with the stored module each time, so the module decides how many
 * stores exist.
 */
package com.meldalio.cgm.product.cgm.internal.di.cgmunaware.datastore;

import com.meldalio.cgm.common.datastore.api.LogEntryDataStore;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class DataStoreModule_ProvidesLogEntryDataStoreFactory implements Factory {
  private final DataStoreModule module;

  private DataStoreModule_ProvidesLogEntryDataStoreFactory(DataStoreModule module) {
    this.module = module;
  }

  public static DataStoreModule_ProvidesLogEntryDataStoreFactory create(DataStoreModule module) {
    return new DataStoreModule_ProvidesLogEntryDataStoreFactory(module);
  }

  public static LogEntryDataStore providesLogEntryDataStore(DataStoreModule instance) {
    LogEntryDataStore store = instance.providesLogEntryDataStore();
    // Turns a null store from the module into a NullPointerException.
    Preconditions.checkNotNullFromProvides(store);
    return store;
  }

  @Override
  public LogEntryDataStore get() {
    return providesLogEntryDataStore(module);
  }
}
