/*
 * Supplies CurrentDayFlow objects, which have no dependencies; create() reuses one factory held in
 * InstanceHolder, while get() and newInstance() build a new CurrentDayFlow every time.
 */
package com.meldalio.logbook.common.statistics.usecase;

import dagger.internal.Factory;

public final class CurrentDayFlow_Factory implements Factory<CurrentDayFlow> {
  @Override
  public CurrentDayFlow get() {
    return newInstance();
  }

  public static CurrentDayFlow_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CurrentDayFlow newInstance() {
    return new CurrentDayFlow();
  }

  public static final class InstanceHolder {
    static final CurrentDayFlow_Factory INSTANCE = new CurrentDayFlow_Factory();

    private InstanceHolder() {}
  }
}
