/*
 * Supplies StepsFilter objects: one shared factory instance, held lazily in a nested holder class,
 * builds a fresh StepsFilter with no dependencies on each get() call.
 */
package com.meldalio.logbook.common.sensormeasurement.steps;

import dagger.internal.Factory;

public final class StepsFilter_Factory implements Factory<StepsFilter> {
  @Override
  public StepsFilter get() {
    return newInstance();
  }

  public static StepsFilter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static StepsFilter newInstance() {
    return new StepsFilter();
  }

  private static final class InstanceHolder {
    private static final StepsFilter_Factory INSTANCE = new StepsFilter_Factory();
  }
}
