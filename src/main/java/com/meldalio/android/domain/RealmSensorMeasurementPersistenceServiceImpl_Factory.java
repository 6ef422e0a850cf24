/*
 * Dagger factory that builds RealmSensorMeasurementPersistenceServiceImpl from a
 * SensorMeasurementDAO and an IoCoroutineScope. create() only captures the two providers. Each
 * get() asks them again and hands the results to newInstance, so every call yields a new service.
 * newInstance also lets callers pass the two values directly.
 */
package com.meldalio.android.domain;

import com.meldalio.android.domain.dao.SensorMeasurementDAO;
import com.meldalio.async.coroutine.IoCoroutineScope;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RealmSensorMeasurementPersistenceServiceImpl_Factory implements Factory {
  private final Provider daoProvider;

  private final Provider scopeProvider;

  private RealmSensorMeasurementPersistenceServiceImpl_Factory(
      Provider daoProvider, Provider scopeProvider) {
    this.daoProvider = daoProvider;
    this.scopeProvider = scopeProvider;
  }

  @Override
  public RealmSensorMeasurementPersistenceServiceImpl get() {
    // The raw providers are cast here, so a provider bound to the wrong type fails with
    // ClassCastException at get(), not at create().
    return newInstance((SensorMeasurementDAO) daoProvider.get(), (IoCoroutineScope) scopeProvider.get());
  }

  public static RealmSensorMeasurementPersistenceServiceImpl_Factory create(
      Provider daoProvider, Provider scopeProvider) {
    return new RealmSensorMeasurementPersistenceServiceImpl_Factory(daoProvider, scopeProvider);
  }

  public static RealmSensorMeasurementPersistenceServiceImpl newInstance(SensorMeasurementDAO dao,
      IoCoroutineScope scope) {
    return new RealmSensorMeasurementPersistenceServiceImpl(dao, scope);
  }
}
