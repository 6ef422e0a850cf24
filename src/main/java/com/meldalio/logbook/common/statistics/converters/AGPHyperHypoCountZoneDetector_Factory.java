/*
 * Supplies AGPHyperHypoCountZoneDetector objects with no dependencies; create returns one shared
 * factory, while get and newInstance build a new detector on each call.
 */
package com.meldalio.logbook.common.statistics.converters;

import dagger.internal.Factory;

public final class AGPHyperHypoCountZoneDetector_Factory implements Factory<AGPHyperHypoCountZoneDetector> {
  @Override
  public AGPHyperHypoCountZoneDetector get() {
    return newInstance();
  }

  public static AGPHyperHypoCountZoneDetector_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AGPHyperHypoCountZoneDetector newInstance() {
    return new AGPHyperHypoCountZoneDetector();
  }

  /**
   * Holder idiom: the JVM creates INSTANCE once, thread-safely, the first time create touches this
   * class.
   */
  public static final class InstanceHolder {
    static final AGPHyperHypoCountZoneDetector_Factory INSTANCE = new AGPHyperHypoCountZoneDetector_Factory();

    private InstanceHolder() {}
  }
}
