/*
 * Supplies DawnEventLogCache objects, which need no dependencies. create() returns one shared
 * factory, while get() and newInstance build a new cache on every call.
 */
package com.meldalio.logbook.common.dawn;

import dagger.internal.Factory;

public final class DawnEventLogCache_Factory implements Factory<DawnEventLogCache> {
  @Override
  public DawnEventLogCache get() {
    return newInstance();
  }

  public static DawnEventLogCache_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DawnEventLogCache newInstance() {
    return new DawnEventLogCache();
  }

  public static final class InstanceHolder {
    static final DawnEventLogCache_Factory INSTANCE = new DawnEventLogCache_Factory();

    private InstanceHolder() {
    }
  }
}
