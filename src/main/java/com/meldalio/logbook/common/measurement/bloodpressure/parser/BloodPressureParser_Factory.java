/*
 * Supplies BloodPressureParser objects that need no dependencies, so one factory instance is
 * shared while each get() still constructs a new parser.
 */
package com.meldalio.logbook.common.measurement.bloodpressure.parser;

import dagger.internal.Factory;

public final class BloodPressureParser_Factory implements Factory {
  @Override
  public BloodPressureParser get() {
    return newInstance();
  }

  public static BloodPressureParser_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BloodPressureParser newInstance() {
    return new BloodPressureParser();
  }

  /**
   * Java initializes INSTANCE only when create() first touches this class.
   */
  public static final class InstanceHolder {
    static final BloodPressureParser_Factory INSTANCE = new BloodPressureParser_Factory();

    private InstanceHolder() {}
  }
}
