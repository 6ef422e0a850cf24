/*
 * Dagger factory for the bolus calculator activation navigator, which needs no dependencies. get
 * and newInstance each build a new navigator, while create always returns one shared factory.
 */
package com.meldalio.logbook.settings;

import dagger.internal.Factory;

public final class LogbookBolusCalculatorActivationNavigator_Factory implements Factory<LogbookBolusCalculatorActivationNavigator> {
  @Override
  public LogbookBolusCalculatorActivationNavigator get() {
    return newInstance();
  }

  public static LogbookBolusCalculatorActivationNavigator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LogbookBolusCalculatorActivationNavigator newInstance() {
    return new LogbookBolusCalculatorActivationNavigator();
  }

  /**
   * Holder class loaded on the first create call, so the single factory is built lazily and only
   * once.
   */
  private static final class InstanceHolder {
    private static final LogbookBolusCalculatorActivationNavigator_Factory INSTANCE = new LogbookBolusCalculatorActivationNavigator_Factory();
  }
}
