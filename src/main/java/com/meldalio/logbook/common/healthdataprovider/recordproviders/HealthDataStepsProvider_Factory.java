/*
 * Supplies HealthDataStepsProvider objects with no dependencies. create always returns the one
 * factory kept in InstanceHolder, and get() constructs a new provider on each call.
 */
package com.meldalio.logbook.common.healthdataprovider.recordproviders;

import dagger.internal.Factory;

public final class HealthDataStepsProvider_Factory implements Factory {
  public static HealthDataStepsProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HealthDataStepsProvider newInstance() {
    return new HealthDataStepsProvider();
  }

  @Override
  public HealthDataStepsProvider get() {
    return newInstance();
  }

  public static final class InstanceHolder {
    /**
     * Built on the first create() call, through class initialization of InstanceHolder.
     */
    static final HealthDataStepsProvider_Factory INSTANCE = new HealthDataStepsProvider_Factory();

    private InstanceHolder() {}
  }
}
