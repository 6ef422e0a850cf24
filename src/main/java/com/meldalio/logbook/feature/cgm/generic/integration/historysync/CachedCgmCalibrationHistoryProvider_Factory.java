/*
 * Supplies CachedCgmCalibrationHistoryProvider objects to Dagger. The cache takes no dependencies,
 * so the factory holds no providers and get just calls the no-argument constructor.
 */
package com.meldalio.logbook.feature.cgm.generic.integration.historysync;

import dagger.internal.Factory;

public final class CachedCgmCalibrationHistoryProvider_Factory implements Factory<CachedCgmCalibrationHistoryProvider> {
  @Override
  public CachedCgmCalibrationHistoryProvider get() {
    return newInstance();
  }

  public static CachedCgmCalibrationHistoryProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CachedCgmCalibrationHistoryProvider newInstance() {
    return new CachedCgmCalibrationHistoryProvider();
  }

  /**
   * The JVM initializes this holder once, on first use, so every create call returns the same
   * factory.
   */
  public static final class InstanceHolder {
    static final CachedCgmCalibrationHistoryProvider_Factory INSTANCE = new CachedCgmCalibrationHistoryProvider_Factory();

    private InstanceHolder() {
    }
  }
}
