/*
 * Supplies SensorMeasurementStepRepo objects to Dagger from two DAO providers. create holds the
 * providers, and get resolves the SensorMeasurementDAO first and the LiveSensorMeasurementDAO
 * second. Both go to newInstance, which calls the constructor, so callers that already hold both
 * DAOs can call newInstance directly.
 */
package com.meldalio.logbook.common.sensormeasurement.steps;

import com.meldalio.android.domain.dao.LiveSensorMeasurementDAO;
import com.meldalio.android.domain.dao.SensorMeasurementDAO;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SensorMeasurementStepRepo_Factory implements Factory {
  private final Provider sensorMeasurementDaoProvider;

  private final Provider liveSensorMeasurementDaoProvider;

  private SensorMeasurementStepRepo_Factory(Provider sensorMeasurementDaoProvider,
      Provider liveSensorMeasurementDaoProvider) {
    this.sensorMeasurementDaoProvider = sensorMeasurementDaoProvider;
    this.liveSensorMeasurementDaoProvider = liveSensorMeasurementDaoProvider;
  }

  public static SensorMeasurementStepRepo_Factory create(Provider sensorMeasurementDaoProvider,
      Provider liveSensorMeasurementDaoProvider) {
    return new SensorMeasurementStepRepo_Factory(sensorMeasurementDaoProvider, liveSensorMeasurementDaoProvider);
  }

  public static SensorMeasurementStepRepo newInstance(SensorMeasurementDAO sensorMeasurementDao,
      LiveSensorMeasurementDAO liveSensorMeasurementDao) {
    return new SensorMeasurementStepRepo(sensorMeasurementDao, liveSensorMeasurementDao);
  }

  @Override
  public SensorMeasurementStepRepo get() {
    // Each call pulls fresh values from both providers, so whether repos share DAOs depends on how
    // those providers are scoped, not on this factory.
    return newInstance((SensorMeasurementDAO) sensorMeasurementDaoProvider.get(), (LiveSensorMeasurementDAO) liveSensorMeasurementDaoProvider.get());
  }
}
