/*
 * Makes DirtyDayStore objects, which take no dependencies; get() and newInstance() both construct
 * a new store on each call.
 */
package com.meldalio.logbook.common.statistics;

import dagger.internal.Factory;

public final class DirtyDayStore_Factory implements Factory<DirtyDayStore> {
  @Override
  public DirtyDayStore get() {
    return newInstance();
  }

  public static DirtyDayStore_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DirtyDayStore newInstance() {
    return new DirtyDayStore();
  }

  /**
   * INSTANCE is created when the holder class is first initialized, so create() returns one shared
   * factory without explicit locking.
   */
  private static final class InstanceHolder {
    private static final DirtyDayStore_Factory INSTANCE = new DirtyDayStore_Factory();
  }
}
