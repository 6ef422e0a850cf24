/*
 * Dagger factory for BloodPressureDataHandler, which takes no dependencies. Each get call builds a
 * new handler, while create always returns the one shared factory.
 */
package com.meldalio.logbook.feature.bloodpressuremonitor.andua651.dataconnection;

import dagger.internal.Factory;

public final class BloodPressureDataHandler_Factory implements Factory {
  @Override
  public BloodPressureDataHandler get() {
    return newInstance();
  }

  public static BloodPressureDataHandler_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BloodPressureDataHandler newInstance() {
    return new BloodPressureDataHandler();
  }

  public static final class InstanceHolder {
    /**
     * Built when InstanceHolder is first loaded, so the JVM's class initialization yields a single
     * factory without explicit locking.
     */
    static final BloodPressureDataHandler_Factory INSTANCE = new BloodPressureDataHandler_Factory();

    private InstanceHolder() {
    }
  }
}
