/*
 * Supplies SensorMeasurementSyncService objects to Dagger from four providers for storage, enabled
 * features, the HTTP service and the sync store. create only keeps the providers. get resolves
 * them in field order on every call and passes the values to newInstance, which invokes the
 * constructor.
 */
package com.meldalio.logbook.common.sensormeasurementsync;

import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SensorMeasurementSyncService_Factory implements Factory {
  /**
   * get casts this provider's value to SensorMeasurementStorageProvider, and newInstance receives
   * that value as its dao parameter.
   */
  private final Provider daoProvider;

  private final Provider enabledFeatureProvider;

  private final Provider httpServiceProvider;

  private final Provider sensorMeasurementSyncStoreProvider;

  private SensorMeasurementSyncService_Factory(Provider daoProvider,
      Provider enabledFeatureProvider, Provider httpServiceProvider,
      Provider sensorMeasurementSyncStoreProvider) {
    this.daoProvider = daoProvider;
    this.enabledFeatureProvider = enabledFeatureProvider;
    this.httpServiceProvider = httpServiceProvider;
    this.sensorMeasurementSyncStoreProvider = sensorMeasurementSyncStoreProvider;
  }

  public static SensorMeasurementSyncService_Factory create(Provider daoProvider,
      Provider enabledFeatureProvider, Provider httpServiceProvider,
      Provider sensorMeasurementSyncStoreProvider) {
    return new SensorMeasurementSyncService_Factory(daoProvider, enabledFeatureProvider, httpServiceProvider, sensorMeasurementSyncStoreProvider);
  }

  public static SensorMeasurementSyncService newInstance(SensorMeasurementStorageProvider dao,
      EnabledFeatureProvider enabledFeatureProvider,
      SensorsMeasurementsHttpService httpService,
      SensorMeasurementSyncStore sensorMeasurementSyncStore) {
    return new SensorMeasurementSyncService(dao, enabledFeatureProvider, httpService, sensorMeasurementSyncStore);
  }

  @Override
  public SensorMeasurementSyncService get() {
    // A value of the wrong type from any provider throws ClassCastException here, while a null
    // passes through to the constructor unchanged.
    return newInstance((SensorMeasurementStorageProvider) daoProvider.get(), (EnabledFeatureProvider) enabledFeatureProvider.get(), (SensorsMeasurementsHttpService) httpServiceProvider.get(), (SensorMeasurementSyncStore) sensorMeasurementSyncStoreProvider.get());
  }
}
