/*
 * Provides BolusCalculatorSettingsCoordinator objects to Dagger. The coordinator needs no
 * dependencies, so one shared factory from create() builds a new coordinator on each get().
 */
package com.meldalio.logbook.feature.boluscalculatorsettings;

import dagger.internal.Factory;

public final class BolusCalculatorSettingsCoordinator_Factory implements Factory<BolusCalculatorSettingsCoordinator> {
  @Override
  public BolusCalculatorSettingsCoordinator get() {
    return newInstance();
  }

  public static BolusCalculatorSettingsCoordinator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BolusCalculatorSettingsCoordinator newInstance() {
    return new BolusCalculatorSettingsCoordinator();
  }

  /**
   * Holds that single factory, created when this nested class is first loaded.
   */
  public static final class InstanceHolder {
    static final BolusCalculatorSettingsCoordinator_Factory INSTANCE = new BolusCalculatorSettingsCoordinator_Factory();

    private InstanceHolder() {
    }
  }
}
