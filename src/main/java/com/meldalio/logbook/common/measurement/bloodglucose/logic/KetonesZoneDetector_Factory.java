/*
 * Supplies KetonesZoneDetector objects, which need no dependencies, through one shared factory
 * instance with no state.
 */
package com.meldalio.logbook.common.measurement.bloodglucose.logic;

import dagger.internal.Factory;

public final class KetonesZoneDetector_Factory implements Factory<KetonesZoneDetector> {
  @Override
  public KetonesZoneDetector get() {
    // The factory is shared, but each call still constructs a new detector.
    return newInstance();
  }

  public static KetonesZoneDetector_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static KetonesZoneDetector newInstance() {
    return new KetonesZoneDetector();
  }

  private static final class InstanceHolder {
    private static final KetonesZoneDetector_Factory INSTANCE = new KetonesZoneDetector_Factory();
  }
}
