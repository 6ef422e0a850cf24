/*
 * Supplies ActivityBolusCalculatorActivationNavigator objects for Dagger; the navigator has no
 * dependencies, so get just calls its no-argument constructor, once per call.
 */
package com.meldalio.logbook.feature.boluscalculator.activation;

import dagger.internal.Factory;

public final class ActivityBolusCalculatorActivationNavigator_Factory implements Factory<ActivityBolusCalculatorActivationNavigator> {
  @Override
  public ActivityBolusCalculatorActivationNavigator get() {
    return newInstance();
  }

  public static ActivityBolusCalculatorActivationNavigator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ActivityBolusCalculatorActivationNavigator newInstance() {
    return new ActivityBolusCalculatorActivationNavigator();
  }

  /**
   * INSTANCE is created only when create first touches this holder class, and Java's class
   * initialization makes that one-time creation thread-safe without locks.
   */
  private static final class InstanceHolder {
    private static final ActivityBolusCalculatorActivationNavigator_Factory INSTANCE = new ActivityBolusCalculatorActivationNavigator_Factory();
  }
}
