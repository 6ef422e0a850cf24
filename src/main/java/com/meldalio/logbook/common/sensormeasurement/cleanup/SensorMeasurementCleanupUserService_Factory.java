/*
 * Builds SensorMeasurementCleanupUserService objects for Dagger from four providers. create stores
 * the providers. Each get call takes one value from each provider, in the order dao, storage,
 * enabled-feature and sync store, casts it to the matching constructor parameter type and hands
 * all four to newInstance, which calls the constructor directly. Callers that already hold the
 * four dependencies can call newInstance without any providers.
 */
package com.meldalio.logbook.common.sensormeasurement.cleanup;

import com.meldalio.android.domain.dao.SensorMeasurementDAO;
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider;
import com.meldalio.logbook.common.sensormeasurementsync.SensorMeasurementStorageProvider;
import com.meldalio.logbook.common.sensormeasurementsync.SensorMeasurementSyncStore;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SensorMeasurementCleanupUserService_Factory implements Factory {
  private final Provider daoProvider;

  private final Provider storageProvider;

  private final Provider enabledFeatureProvider;

  private final Provider syncStoreProvider;

  private SensorMeasurementCleanupUserService_Factory(Provider daoProvider,
      Provider storageProvider, Provider enabledFeatureProvider,
      Provider syncStoreProvider) {
    this.daoProvider = daoProvider;
    this.storageProvider = storageProvider;
    this.enabledFeatureProvider = enabledFeatureProvider;
    this.syncStoreProvider = syncStoreProvider;
  }

  public static SensorMeasurementCleanupUserService_Factory create(Provider daoProvider,
      Provider storageProvider, Provider enabledFeatureProvider,
      Provider syncStoreProvider) {
    return new SensorMeasurementCleanupUserService_Factory(daoProvider, storageProvider, enabledFeatureProvider, syncStoreProvider);
  }

  public static SensorMeasurementCleanupUserService newInstance(SensorMeasurementDAO dao,
      SensorMeasurementStorageProvider storageProvider, EnabledFeatureProvider enabledFeatureProvider,
      SensorMeasurementSyncStore syncStore) {
    return new SensorMeasurementCleanupUserService(dao, storageProvider, enabledFeatureProvider, syncStore);
  }

  @Override
  public SensorMeasurementCleanupUserService get() {
    // The providers are raw, so a provider that yields the wrong type fails here with
    // ClassCastException. A null value passes the cast and reaches the constructor unchanged.
    return newInstance((SensorMeasurementDAO) daoProvider.get(), (SensorMeasurementStorageProvider) storageProvider.get(), (EnabledFeatureProvider) enabledFeatureProvider.get(), (SensorMeasurementSyncStore) syncStoreProvider.get());
  }
}
