/*
 * Adapts a DawnCgmMeasurementDataStore into the CgmMeasurementDataStore type for injection: get()
 * pulls the concrete store from its provider and passes it through the module's companion method,
 * whose result is null-checked.
 */
package com.meldalio.logbook.product.di.dagger.modules;

import com.meldalio.common.datastore.CgmMeasurementDataStore;
import com.meldalio.logbook.feature.cgm.generic.integration.storage.DawnCgmMeasurementDataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GmiModule_Companion_ProvidesCgmMeasurementDataStoreFactory implements Factory<CgmMeasurementDataStore> {
  /**
   * Resolved on every get(); this factory keeps no store of its own between calls.
   */
  private final Provider<DawnCgmMeasurementDataStore> dataStoreProvider;

  public GmiModule_Companion_ProvidesCgmMeasurementDataStoreFactory(
      Provider<DawnCgmMeasurementDataStore> dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public CgmMeasurementDataStore get() {
    return providesCgmMeasurementDataStore(dataStoreProvider.get());
  }

  public static GmiModule_Companion_ProvidesCgmMeasurementDataStoreFactory create(
      Provider<DawnCgmMeasurementDataStore> dataStoreProvider) {
    return new GmiModule_Companion_ProvidesCgmMeasurementDataStoreFactory(dataStoreProvider);
  }

  public static CgmMeasurementDataStore providesCgmMeasurementDataStore(
      DawnCgmMeasurementDataStore dataStore) {
    // checkNotNullFromProvides throws NullPointerException if the companion method returns null,
    // so injection fails here instead of handing null on.
    return Preconditions.checkNotNullFromProvides(GmiModule.Companion.providesCgmMeasurementDataStore(dataStore));
  }
}
