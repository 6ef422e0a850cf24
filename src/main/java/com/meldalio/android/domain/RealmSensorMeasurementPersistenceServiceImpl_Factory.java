package com.meldalio.android.domain;

import com.meldalio.android.domain.dao.SensorMeasurementDAO;
import com.meldalio.async.coroutine.IoCoroutineScope;

import zt.d_2;
import zt.g_2;

/**
 * Each get() builds a new service from the current provider values. No instance is cached here.
 */
public final class RealmSensorMeasurementPersistenceServiceImpl_Factory implements d_2 {
  private final g_2 daoProvider;

  private final g_2 scopeProvider;

  private RealmSensorMeasurementPersistenceServiceImpl_Factory(
      g_2 daoProvider, g_2 scopeProvider) {
    this.daoProvider = daoProvider;
    this.scopeProvider = scopeProvider;
  }

  @Override
  public RealmSensorMeasurementPersistenceServiceImpl get() {
    // The casts throw ClassCastException if a provider yields a different type.
    return newInstance((SensorMeasurementDAO) daoProvider.get(), (IoCoroutineScope) scopeProvider.get());
  }

  public static RealmSensorMeasurementPersistenceServiceImpl_Factory create(
      g_2 daoProvider, g_2 scopeProvider) {
    return new RealmSensorMeasurementPersistenceServiceImpl_Factory(daoProvider, scopeProvider);
  }

  public static RealmSensorMeasurementPersistenceServiceImpl newInstance(SensorMeasurementDAO dao,
      IoCoroutineScope scope) {
    return new RealmSensorMeasurementPersistenceServiceImpl(dao, scope);
  }
}
