package com.meldalio.cgm.product.cgm.internal.di.cgmunaware.datastore;

import com.meldalio.cgm.common.datastore.api.LogEntryDataStore;

import og.b_2;

import zt.d_2;

/**
 * Holds only the module and asks it for a LogEntryDataStore on every get(), with no caching of its
 * own.
 */
public final class DataStoreModule_ProvidesLogEntryDataStoreFactory implements d_2 {
  private final DataStoreModule module;

  private DataStoreModule_ProvidesLogEntryDataStoreFactory(DataStoreModule module) {
    this.module = module;
  }

  public static DataStoreModule_ProvidesLogEntryDataStoreFactory create(DataStoreModule module) {
    return new DataStoreModule_ProvidesLogEntryDataStoreFactory(module);
  }

  public static LogEntryDataStore providesLogEntryDataStore(DataStoreModule instance) {
    LogEntryDataStore store = instance.providesLogEntryDataStore();
    b_2.j(store);
    return store;
  }

  @Override
  public LogEntryDataStore get() {
    return providesLogEntryDataStore(module);
  }
}
