/*
 * Supplies BolusCalculatorSettingsNavigator objects through a single shared factory: create
 * returns that factory, and every get builds a new navigator with nothing cached.
 */
package com.meldalio.logbook.feature.settings.general;

import dagger.internal.Factory;

public final class BolusCalculatorSettingsNavigator_Factory implements Factory<BolusCalculatorSettingsNavigator> {
  @Override
  public BolusCalculatorSettingsNavigator get() {
    return newInstance();
  }

  public static BolusCalculatorSettingsNavigator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BolusCalculatorSettingsNavigator newInstance() {
    return new BolusCalculatorSettingsNavigator();
  }

  /**
   * Lazy holder: the JVM builds INSTANCE only once, when create first loads this class.
   */
  private static final class InstanceHolder {
    private static final BolusCalculatorSettingsNavigator_Factory INSTANCE = new BolusCalculatorSettingsNavigator_Factory();
  }
}
