/*
 * Dagger factory for SensorMeasurementDAOImpl, which needs no dependencies: create returns one
 * shared factory held lazily in InstanceHolder, while get and newInstance build a new DAO on every
 * call.
 */
package com.meldalio.android.domain.dao;

import dagger.internal.Factory;

public final class SensorMeasurementDAOImpl_Factory implements Factory {
  @Override
  public SensorMeasurementDAOImpl get() {
    return newInstance();
  }

  public static SensorMeasurementDAOImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SensorMeasurementDAOImpl newInstance() {
    return new SensorMeasurementDAOImpl();
  }

  public static final class InstanceHolder {
    static final SensorMeasurementDAOImpl_Factory INSTANCE = new SensorMeasurementDAOImpl_Factory();

    private InstanceHolder() {}
  }
}
