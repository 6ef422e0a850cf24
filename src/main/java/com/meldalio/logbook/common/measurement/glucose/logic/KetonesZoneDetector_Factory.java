/*
 * Supplies KetonesZoneDetector objects through a Factory with no dependencies. Every get or
 * newInstance call builds a new detector, but create always hands back the same factory.
 */
package com.meldalio.logbook.common.measurement.glucose.logic;

import dagger.internal.Factory;

public final class KetonesZoneDetector_Factory implements Factory<KetonesZoneDetector> {
  @Override
  public KetonesZoneDetector get() {
    return newInstance();
  }

  public static KetonesZoneDetector_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static KetonesZoneDetector newInstance() {
    return new KetonesZoneDetector();
  }

  /**
   * INSTANCE is created on first access to this holder class, so the shared factory is built only
   * once create is called.
   */
  public static final class InstanceHolder {
    static final KetonesZoneDetector_Factory INSTANCE = new KetonesZoneDetector_Factory();

    private InstanceHolder() {}
  }
}
