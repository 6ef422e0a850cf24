/*
 * Hands out BackendServiceTracker objects that take no dependencies; create returns one shared
 * factory, while get and newInstance construct a new tracker per call.
 */
package com.meldalio.logbook.common.connectionflow.shared.service.tracking;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BackendServiceTracker_Factory implements Factory {
  @Override
  public BackendServiceTracker get() {
    return newInstance();
  }

  public static BackendServiceTracker_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BackendServiceTracker newInstance() {
    return new BackendServiceTracker();
  }

  // The holder class is initialized, and INSTANCE built, only when create first reads it.
  public static final class InstanceHolder {
    static final BackendServiceTracker_Factory INSTANCE = new BackendServiceTracker_Factory();

    private InstanceHolder() {}
  }
}
