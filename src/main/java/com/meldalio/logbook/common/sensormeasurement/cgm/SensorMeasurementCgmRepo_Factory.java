/*
 * Builds SensorMeasurementCgmRepo objects from two data access objects, a live sensor measurement
 * DAO and a plain sensor measurement DAO, each fetched from its own provider on every get().
 */
package com.meldalio.logbook.common.sensormeasurement.cgm;

import com.meldalio.android.domain.dao.LiveSensorMeasurementDAO;
import com.meldalio.android.domain.dao.SensorMeasurementDAO;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SensorMeasurementCgmRepo_Factory implements Factory {
  /**
   * This field yields the LiveSensorMeasurementDAO, although its name does not say live, and it
   * feeds the first constructor argument.
   */
  private final Provider daoProvider;

  private final Provider sensorMeasurementDaoProvider;

  private SensorMeasurementCgmRepo_Factory(
      Provider daoProvider,
      Provider sensorMeasurementDaoProvider) {
    this.daoProvider = daoProvider;
    this.sensorMeasurementDaoProvider = sensorMeasurementDaoProvider;
  }

  @Override
  public SensorMeasurementCgmRepo get() {
    // Swapping the two providers in create() still compiles, so the mix-up can show only here, as
    // a failed cast.
    return newInstance((LiveSensorMeasurementDAO) daoProvider.get(), (SensorMeasurementDAO) sensorMeasurementDaoProvider.get());
  }

  public static SensorMeasurementCgmRepo_Factory create(
      Provider daoProvider,
      Provider sensorMeasurementDaoProvider) {
    return new SensorMeasurementCgmRepo_Factory(daoProvider, sensorMeasurementDaoProvider);
  }

  public static SensorMeasurementCgmRepo newInstance(
      LiveSensorMeasurementDAO liveSensorMeasurementDao,
      SensorMeasurementDAO sensorMeasurementDao) {
    return new SensorMeasurementCgmRepo(liveSensorMeasurementDao, sensorMeasurementDao);
  }
}
