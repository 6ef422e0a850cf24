/*
 * Builds CgmRepoImpl objects for Dagger. It pulls a LiveSensorMeasurementDAO and a
 * SensorMeasurementDAO from two stored providers and passes them, in that order, to the
 * CgmRepoImpl constructor. The constructor only keeps the providers, so no DAO is looked up until
 * get() runs.
 */
package com.meldalio.repos.cgm.android;

import com.meldalio.android.domain.dao.LiveSensorMeasurementDAO;
import com.meldalio.android.domain.dao.SensorMeasurementDAO;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CgmRepoImpl_Factory implements Factory<CgmRepoImpl> {
  private final Provider<LiveSensorMeasurementDAO> daoProvider;

  private final Provider<SensorMeasurementDAO> sensorMeasurementDaoProvider;

  public CgmRepoImpl_Factory(Provider<LiveSensorMeasurementDAO> daoProvider,
      Provider<SensorMeasurementDAO> sensorMeasurementDaoProvider) {
    this.daoProvider = daoProvider;
    this.sensorMeasurementDaoProvider = sensorMeasurementDaoProvider;
  }

  @Override
  public CgmRepoImpl get() {
    // Each call asks both providers again and constructs a new CgmRepoImpl. Arguments are
    // evaluated left to right, so the live DAO is resolved first.
    return newInstance(daoProvider.get(), sensorMeasurementDaoProvider.get());
  }

  public static CgmRepoImpl_Factory create(Provider<LiveSensorMeasurementDAO> daoProvider,
      Provider<SensorMeasurementDAO> sensorMeasurementDaoProvider) {
    return new CgmRepoImpl_Factory(daoProvider, sensorMeasurementDaoProvider);
  }

  // Static path for callers that already hold both DAOs; it skips the providers and calls the
  // constructor directly.
  public static CgmRepoImpl newInstance(LiveSensorMeasurementDAO dao,
      SensorMeasurementDAO sensorMeasurementDao) {
    return new CgmRepoImpl(dao, sensorMeasurementDao);
  }
}
