/*
 * Creates DawnEventLogAdapter through its no-argument constructor. The factory holds no state, so
 * create returns one shared factory rather than allocating a new one.
 */
package com.meldalio.logbook.feature.dawntestsection.eventlog;

import dagger.internal.Factory;

public final class DawnEventLogAdapter_Factory implements Factory<DawnEventLogAdapter> {
  @Override
  public DawnEventLogAdapter get() {
    return newInstance();
  }

  public static DawnEventLogAdapter_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static DawnEventLogAdapter newInstance() {
    return new DawnEventLogAdapter();
  }

  /**
   * INSTANCE is built when this holder class is first initialized, which happens on the first
   * create call and only once per class loader.
   */
  public static final class InstanceHolder {
    private static final DawnEventLogAdapter_Factory INSTANCE = new DawnEventLogAdapter_Factory();

    private InstanceHolder() {}

    public static DawnEventLogAdapter_Factory getInstance() {
      return INSTANCE;
    }
  }
}
