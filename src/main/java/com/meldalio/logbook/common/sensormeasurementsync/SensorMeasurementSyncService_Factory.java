package com.meldalio.logbook.common.sensormeasurementsync;

import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider;

import zt.d_2;
import zt.g_2;

/**
 * SensorMeasurementSyncService takes storage, the feature provider, the HTTP service and the sync
 * store, in that constructor order.
 */
public final class SensorMeasurementSyncService_Factory implements d_2 {
  private final g_2 daoProvider;

  private final g_2 enabledFeatureProvider;

  private final g_2 httpServiceProvider;

  private final g_2 sensorMeasurementSyncStoreProvider;

  private SensorMeasurementSyncService_Factory(g_2 daoProvider,
      g_2 enabledFeatureProvider, g_2 httpServiceProvider,
      g_2 sensorMeasurementSyncStoreProvider) {
    this.daoProvider = daoProvider;
    this.enabledFeatureProvider = enabledFeatureProvider;
    this.httpServiceProvider = httpServiceProvider;
    this.sensorMeasurementSyncStoreProvider = sensorMeasurementSyncStoreProvider;
  }

  public static SensorMeasurementSyncService_Factory create(g_2 daoProvider,
      g_2 enabledFeatureProvider, g_2 httpServiceProvider,
      g_2 sensorMeasurementSyncStoreProvider) {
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
    // daoProvider must yield a SensorMeasurementStorageProvider, not a DAO, whatever its name
    // suggests. The cast fails otherwise.
    return newInstance((SensorMeasurementStorageProvider) daoProvider.get(), (EnabledFeatureProvider) enabledFeatureProvider.get(), (SensorsMeasurementsHttpService) httpServiceProvider.get(), (SensorMeasurementSyncStore) sensorMeasurementSyncStoreProvider.get());
  }
}
