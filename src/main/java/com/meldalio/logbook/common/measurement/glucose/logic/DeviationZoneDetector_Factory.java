/*
 * Supplies DeviationZoneDetector objects through a Factory that needs no dependencies. get and
 * newInstance each build a new detector, while create always returns one shared factory.
 */
package com.meldalio.logbook.common.measurement.glucose.logic;

import dagger.internal.Factory;

public final class DeviationZoneDetector_Factory implements Factory<DeviationZoneDetector> {
  @Override
  public DeviationZoneDetector get() {
    return newInstance();
  }

  public static DeviationZoneDetector_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DeviationZoneDetector newInstance() {
    return new DeviationZoneDetector();
  }

  /**
   * Lazy holder: INSTANCE is built when this nested class is first touched, which is the first
   * call to create.
   */
  public static final class InstanceHolder {
    static final DeviationZoneDetector_Factory INSTANCE = new DeviationZoneDetector_Factory();

    private InstanceHolder() {}
  }
}
