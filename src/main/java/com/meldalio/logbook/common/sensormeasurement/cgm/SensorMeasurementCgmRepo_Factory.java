package com.meldalio.logbook.common.sensormeasurement.cgm;

import com.meldalio.android.domain.dao.LiveSensorMeasurementDAO;
import com.meldalio.android.domain.dao.SensorMeasurementDAO;

import zt.d_2;
import zt.g_2;

public final class SensorMeasurementCgmRepo_Factory implements d_2 {
  private final g_2 daoProvider;

  private final g_2 sensorMeasurementDaoProvider;

  private SensorMeasurementCgmRepo_Factory(
      g_2 daoProvider,
      g_2 sensorMeasurementDaoProvider) {
    this.daoProvider = daoProvider;
    this.sensorMeasurementDaoProvider = sensorMeasurementDaoProvider;
  }

  @Override
  public SensorMeasurementCgmRepo get() {
    // daoProvider must yield the live DAO, not the plain one. Both providers share one type, so a
    // swap shows up only as a ClassCastException at this point.
    return newInstance((LiveSensorMeasurementDAO) daoProvider.get(), (SensorMeasurementDAO) sensorMeasurementDaoProvider.get());
  }

  public static SensorMeasurementCgmRepo_Factory create(
      g_2 daoProvider,
      g_2 sensorMeasurementDaoProvider) {
    return new SensorMeasurementCgmRepo_Factory(daoProvider, sensorMeasurementDaoProvider);
  }

  public static SensorMeasurementCgmRepo newInstance(
      LiveSensorMeasurementDAO liveSensorMeasurementDao,
      SensorMeasurementDAO sensorMeasurementDao) {
    return new SensorMeasurementCgmRepo(liveSensorMeasurementDao, sensorMeasurementDao);
  }
}
