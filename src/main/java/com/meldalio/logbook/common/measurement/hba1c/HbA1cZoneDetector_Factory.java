/*
 * Supplies HbA1cZoneDetector objects through a Factory with no inputs. create always returns one
 * shared factory, and get delegates to newInstance, which builds a new detector each time.
 */
package com.meldalio.logbook.common.measurement.hba1c;

import dagger.internal.Factory;

public final class HbA1cZoneDetector_Factory implements Factory<HbA1cZoneDetector> {
  @Override
  public HbA1cZoneDetector get() {
    return newInstance();
  }

  public static HbA1cZoneDetector_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HbA1cZoneDetector newInstance() {
    return new HbA1cZoneDetector();
  }

  /**
   * The JVM initializes INSTANCE when this holder is first used, so the singleton factory is built
   * on first demand.
   */
  public static final class InstanceHolder {
    static final HbA1cZoneDetector_Factory INSTANCE = new HbA1cZoneDetector_Factory();

    private InstanceHolder() {}
  }
}
