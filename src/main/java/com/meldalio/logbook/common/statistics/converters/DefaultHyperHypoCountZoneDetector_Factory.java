/*
 * Supplies DefaultHyperHypoCountZoneDetector, which takes no dependencies, so every get call
 * builds a new detector.
 */
package com.meldalio.logbook.common.statistics.converters;

import dagger.internal.Factory;

public final class DefaultHyperHypoCountZoneDetector_Factory implements Factory<DefaultHyperHypoCountZoneDetector> {
  @Override
  public DefaultHyperHypoCountZoneDetector get() {
    return newInstance();
  }

  public static DefaultHyperHypoCountZoneDetector_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DefaultHyperHypoCountZoneDetector newInstance() {
    return new DefaultHyperHypoCountZoneDetector();
  }

  /**
   * Holder idiom: the JVM creates INSTANCE on first use, so every create call returns the same
   * factory without any locking.
   */
  public static final class InstanceHolder {
    private static final DefaultHyperHypoCountZoneDetector_Factory INSTANCE = new DefaultHyperHypoCountZoneDetector_Factory();

    private InstanceHolder() {}
  }
}
