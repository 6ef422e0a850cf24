/*
 * Supplies BloodPressureDAOImpl objects to Dagger through one shared factory, and each get call
 * builds a new DAO through newInstance.
 */
package com.meldalio.android.domain.dao;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BloodPressureDAOImpl_Factory implements Factory<BloodPressureDAOImpl> {
  @Override
  public BloodPressureDAOImpl get() {
    return newInstance();
  }

  public static BloodPressureDAOImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BloodPressureDAOImpl newInstance() {
    return new BloodPressureDAOImpl();
  }

  // The JVM initializes this holder only on the first call to create, so the single factory is
  // built lazily and only once.
  private static final class InstanceHolder {
    private static final BloodPressureDAOImpl_Factory INSTANCE = new BloodPressureDAOImpl_Factory();
  }
}
