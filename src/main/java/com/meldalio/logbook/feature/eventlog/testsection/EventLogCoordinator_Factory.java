/*
 * Supplies a new EventLogCoordinator on each get call; create returns one shared factory kept in
 * InstanceHolder and built on first access.
 */
package com.meldalio.logbook.feature.eventlog.testsection;

import dagger.internal.Factory;

public final class EventLogCoordinator_Factory implements Factory {
  @Override
  public EventLogCoordinator get() {
    return newInstance();
  }

  public static EventLogCoordinator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EventLogCoordinator newInstance() {
    return new EventLogCoordinator();
  }

  public static final class InstanceHolder {
    static final EventLogCoordinator_Factory INSTANCE = new EventLogCoordinator_Factory();

    private InstanceHolder() {
    }
  }
}
