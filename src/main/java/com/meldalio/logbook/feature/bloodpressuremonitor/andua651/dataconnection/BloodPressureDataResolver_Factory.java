/*
 * Dagger factory for BloodPressureDataResolver, which needs no dependencies. Every get builds a
 * fresh resolver, and create always returns the same shared factory object.
 */
package com.meldalio.logbook.feature.bloodpressuremonitor.andua651.dataconnection;

import dagger.internal.Factory;

public final class BloodPressureDataResolver_Factory implements Factory {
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

  public static final class InstanceHolder {
    /**
     * Created lazily on the first access to InstanceHolder; JVM class-initialization rules ensure
     * only one instance exists.
     */
    static final BloodPressureDataResolver_Factory INSTANCE = new BloodPressureDataResolver_Factory();

    private InstanceHolder() {
    }
  }
}
