package com.meldalio.logbook.common.sensormeasurement.cleanup;

import com.meldalio.android.domain.dao.SensorMeasurementDAO;
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider;
import com.meldalio.logbook.common.sensormeasurementsync.SensorMeasurementStorageProvider;
import com.meldalio.logbook.common.sensormeasurementsync.SensorMeasurementSyncStore;

import zt.d_2;
import zt.g_2;

/**
 * Builds SensorMeasurementCleanupUserService from four providers. The constructor is private, so
 * callers outside this class obtain a factory only through create.
 */
public final class SensorMeasurementCleanupUserService_Factory implements d_2 {
  private final g_2 daoProvider;

  private final g_2 storageProvider;

  private final g_2 enabledFeatureProvider;

  private final g_2 syncStoreProvider;

  private SensorMeasurementCleanupUserService_Factory(g_2 daoProvider,
      g_2 storageProvider, g_2 enabledFeatureProvider,
      g_2 syncStoreProvider) {
    this.daoProvider = daoProvider;
    this.storageProvider = storageProvider;
    this.enabledFeatureProvider = enabledFeatureProvider;
    this.syncStoreProvider = syncStoreProvider;
  }

  public static SensorMeasurementCleanupUserService_Factory create(g_2 daoProvider,
      g_2 storageProvider, g_2 enabledFeatureProvider,
      g_2 syncStoreProvider) {
    return new SensorMeasurementCleanupUserService_Factory(daoProvider, storageProvider, enabledFeatureProvider, syncStoreProvider);
  }

  public static SensorMeasurementCleanupUserService newInstance(SensorMeasurementDAO dao,
      SensorMeasurementStorageProvider storageProvider, EnabledFeatureProvider enabledFeatureProvider,
      SensorMeasurementSyncStore syncStore) {
    return new SensorMeasurementCleanupUserService(dao, storageProvider, enabledFeatureProvider, syncStore);
  }

  @Override
  public SensorMeasurementCleanupUserService get() {
    // Every call queries all four providers again, left to right, and constructs a new service. A
    // provider that yields the wrong type fails at its cast with ClassCastException.
    return newInstance((SensorMeasurementDAO) daoProvider.get(), (SensorMeasurementStorageProvider) storageProvider.get(), (EnabledFeatureProvider) enabledFeatureProvider.get(), (SensorMeasurementSyncStore) syncStoreProvider.get());
  }
}
