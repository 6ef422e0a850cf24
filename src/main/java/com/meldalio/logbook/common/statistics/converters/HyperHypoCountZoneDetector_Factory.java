/*
 * Produces HyperHypoCountZoneDetector instances with no dependencies, building a new detector on
 * every get() or newInstance() call.
 */
package com.meldalio.logbook.common.statistics.converters;

import dagger.internal.Factory;

public final class HyperHypoCountZoneDetector_Factory implements Factory<HyperHypoCountZoneDetector> {
  @Override
  public HyperHypoCountZoneDetector get() {
    return newInstance();
  }

  public static HyperHypoCountZoneDetector_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HyperHypoCountZoneDetector newInstance() {
    return new HyperHypoCountZoneDetector();
  }

  /**
   * Class initialization creates the single factory on the first create() call, and every later
   * call returns that same object.
   */
  private static final class InstanceHolder {
    private static final HyperHypoCountZoneDetector_Factory INSTANCE = new HyperHypoCountZoneDetector_Factory();
  }
}
