/*
 * Supplies BloodPressureDataResolver objects, which take no arguments, through one shared factory.
 */
package com.meldalio.dataconnections.and.bpm;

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

  /**
   * The JVM initializes this holder once, on the first create() call. Every later call then
   * returns the same factory.
   */
  private static final class InstanceHolder {
    private static final BloodPressureDataResolver_Factory INSTANCE = new BloodPressureDataResolver_Factory();
  }
}
