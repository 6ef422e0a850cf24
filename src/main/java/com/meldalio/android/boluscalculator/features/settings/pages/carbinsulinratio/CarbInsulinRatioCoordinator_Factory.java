/*
 * Supplies CarbInsulinRatioCoordinator objects to Dagger. One shared factory is handed out by
 * create, and each get call builds a new coordinator with its no-argument constructor.
 */
package com.meldalio.android.boluscalculator.features.settings.pages.carbinsulinratio;

import dagger.internal.Factory;

public final class CarbInsulinRatioCoordinator_Factory implements Factory {
  @Override
  public CarbInsulinRatioCoordinator get() {
    return newInstance();
  }

  public static CarbInsulinRatioCoordinator_Factory create() {
    // Returns the same factory every time, created when InstanceHolder is first used.
    return InstanceHolder.INSTANCE;
  }

  public static CarbInsulinRatioCoordinator newInstance() {
    return new CarbInsulinRatioCoordinator();
  }

  public static final class InstanceHolder {
    static final CarbInsulinRatioCoordinator_Factory INSTANCE = new CarbInsulinRatioCoordinator_Factory();

    private InstanceHolder() {
    }
  }
}
