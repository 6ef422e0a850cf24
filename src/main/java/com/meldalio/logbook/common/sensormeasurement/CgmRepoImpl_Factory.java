/*
 * Supplies CgmRepoImpl instances to Dagger's object graph from two DAO providers. The graph gets
 * the factory through create, and each get() call reads both providers and passes their values to
 * newInstance, which calls the CgmRepoImpl constructor directly. newInstance can also be called
 * with ready DAO objects, without any providers.
 */
package com.meldalio.logbook.common.sensormeasurement;

import com.meldalio.android.domain.dao.LiveSensorMeasurementDAO;
import com.meldalio.android.domain.dao.SensorMeasurementDAO;

import dagger.internal.Factory;

import javax.inject.Provider;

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
    // Argument order follows the constructor: the live measurement DAO first, the stored
    // measurement DAO second.
    return newInstance(daoProvider.get(), sensorMeasurementDaoProvider.get());
  }

  public static CgmRepoImpl_Factory create(Provider<LiveSensorMeasurementDAO> daoProvider,
      Provider<SensorMeasurementDAO> sensorMeasurementDaoProvider) {
    return new CgmRepoImpl_Factory(daoProvider, sensorMeasurementDaoProvider);
  }

  public static CgmRepoImpl newInstance(LiveSensorMeasurementDAO dao,
      SensorMeasurementDAO sensorMeasurementDao) {
    return new CgmRepoImpl(dao, sensorMeasurementDao);
  }
}
