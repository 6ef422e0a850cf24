/*
 * Supplies BloodPressureDataResolver objects through Dagger. create returns a single factory held
 * by the lazily loaded InstanceHolder class, while get makes a new resolver on every call through
 * newInstance.
 */
package com.meldalio.dataconnections.bpm.and;

import dagger.internal.Factory;

public final class BloodPressureDataResolver_Factory implements Factory<BloodPressureDataResolver> {
  @Override
  public BloodPressureDataResolver get() {
    return newInstance();
  }

  public static BloodPressureDataResolver_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BloodPressureDataResolver newInstance() {
    return new BloodPressureDataResolver();
  }

  private static final class InstanceHolder {
    private static final BloodPressureDataResolver_Factory INSTANCE = new BloodPressureDataResolver_Factory();
  }
}
