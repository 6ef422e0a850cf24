/*
 * Supplies DeviationZoneDetector objects, which take no dependencies, so one factory instance with
 * no state can serve every caller.
 */
package com.meldalio.logbook.common.measurement.bloodglucose.logic;

import dagger.internal.Factory;

public final class DeviationZoneDetector_Factory implements Factory<DeviationZoneDetector> {
  @Override
  public DeviationZoneDetector get() {
    return newInstance();
  }

  public static DeviationZoneDetector_Factory create() {
    // The JVM initializes InstanceHolder once, on first access here, so the shared factory is
    // created lazily and only once.
    return InstanceHolder.INSTANCE;
  }

  public static DeviationZoneDetector newInstance() {
    return new DeviationZoneDetector();
  }

  private static final class InstanceHolder {
    private static final DeviationZoneDetector_Factory INSTANCE = new DeviationZoneDetector_Factory();
  }
}
