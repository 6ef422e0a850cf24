/*
 * Supplies CachedCgmMeasurementHistoryProvider objects to Dagger. The cache takes no dependencies,
 * so the factory holds no providers and get just calls the no-argument constructor.
 */
package com.meldalio.logbook.feature.cgm.generic.integration.historysync;

import dagger.internal.Factory;

public final class CachedCgmMeasurementHistoryProvider_Factory implements Factory<CachedCgmMeasurementHistoryProvider> {
  @Override
  public CachedCgmMeasurementHistoryProvider get() {
    return newInstance();
  }

  public static CachedCgmMeasurementHistoryProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CachedCgmMeasurementHistoryProvider newInstance() {
    return new CachedCgmMeasurementHistoryProvider();
  }

  /**
   * Initialized once by the JVM on first access, so create always hands out this one factory,
   * while get still builds a new cache each time.
   */
  public static final class InstanceHolder {
    static final CachedCgmMeasurementHistoryProvider_Factory INSTANCE = new CachedCgmMeasurementHistoryProvider_Factory();

    private InstanceHolder() {
    }
  }
}
