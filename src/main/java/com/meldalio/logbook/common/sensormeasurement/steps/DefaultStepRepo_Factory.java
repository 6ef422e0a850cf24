/*
 * Builds DefaultStepRepo objects for Dagger from three providers: stored and live sensor
 * measurement DAOs and a StepsFilter. create wraps the providers in a factory, and get() resolves
 * each provider once per call and hands the three values to newInstance. newInstance alone
 * performs the constructor call, so get() yields a separate DefaultStepRepo on every call.
 */
package com.meldalio.logbook.common.sensormeasurement.steps;

import com.meldalio.android.domain.dao.LiveSensorMeasurementDAO;
import com.meldalio.android.domain.dao.SensorMeasurementDAO;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DefaultStepRepo_Factory implements Factory<DefaultStepRepo> {
  private final Provider<SensorMeasurementDAO> sensorMeasurementDaoProvider;

  private final Provider<LiveSensorMeasurementDAO> liveSensorMeasurementDaoProvider;

  private final Provider<StepsFilter> stepsFilterProvider;

  public DefaultStepRepo_Factory(Provider<SensorMeasurementDAO> sensorMeasurementDaoProvider,
      Provider<LiveSensorMeasurementDAO> liveSensorMeasurementDaoProvider,
      Provider<StepsFilter> stepsFilterProvider) {
    this.sensorMeasurementDaoProvider = sensorMeasurementDaoProvider;
    this.liveSensorMeasurementDaoProvider = liveSensorMeasurementDaoProvider;
    this.stepsFilterProvider = stepsFilterProvider;
  }

  @Override
  public DefaultStepRepo get() {
    // Unlike CgmRepoImpl_Factory, the stored DAO comes before the live one here. Because the two
    // DAO types differ, swapping them would be a compile error rather than a silent mix-up.
    return newInstance(sensorMeasurementDaoProvider.get(), liveSensorMeasurementDaoProvider.get(), stepsFilterProvider.get());
  }

  public static DefaultStepRepo_Factory create(Provider<SensorMeasurementDAO> sensorMeasurementDaoProvider,
      Provider<LiveSensorMeasurementDAO> liveSensorMeasurementDaoProvider,
      Provider<StepsFilter> stepsFilterProvider) {
    return new DefaultStepRepo_Factory(sensorMeasurementDaoProvider, liveSensorMeasurementDaoProvider, stepsFilterProvider);
  }

  public static DefaultStepRepo newInstance(SensorMeasurementDAO sensorMeasurementDao,
      LiveSensorMeasurementDAO liveSensorMeasurementDao, StepsFilter stepsFilter) {
    return new DefaultStepRepo(sensorMeasurementDao, liveSensorMeasurementDao, stepsFilter);
  }
}
