/*
 * Hands Dagger the CgmMeasurementDataStore from the module's providesCgmMeasurementDataStore
 * method. get() delegates to the static helper on every call, so any reuse of one store comes from
 * the module or the component, not from this class.
 */
package com.meldalio.cgm.product.cgm.internal.di.cgmunaware.datastore;

import com.meldalio.cgm.common.datastore.api.CgmMeasurementDataStore;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class DataStoreModule_ProvidesCgmMeasurementDataStoreFactory implements Factory {
  private final DataStoreModule module;

  private DataStoreModule_ProvidesCgmMeasurementDataStoreFactory(DataStoreModule module) {
    this.module = module;
  }

  public static DataStoreModule_ProvidesCgmMeasurementDataStoreFactory create(
      DataStoreModule module) {
    return new DataStoreModule_ProvidesCgmMeasurementDataStoreFactory(module);
  }

  public static CgmMeasurementDataStore providesCgmMeasurementDataStore(DataStoreModule instance) {
    CgmMeasurementDataStore store = instance.providesCgmMeasurementDataStore();
    // Rejects a null store from the module with a NullPointerException.
    Preconditions.checkNotNullFromProvides(store);
    return store;
  }

  @Override
  public CgmMeasurementDataStore get() {
    return providesCgmMeasurementDataStore(module);
  }
}
