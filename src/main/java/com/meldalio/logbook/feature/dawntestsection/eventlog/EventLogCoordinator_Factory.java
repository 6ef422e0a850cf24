/*
 * Supplies EventLogCoordinator objects built with no arguments. Because this factory is stateless,
 * create hands out the single instance held in InstanceHolder.
 */
package com.meldalio.logbook.feature.dawntestsection.eventlog;

import dagger.internal.Factory;

public final class EventLogCoordinator_Factory implements Factory<EventLogCoordinator> {
  @Override
  public EventLogCoordinator get() {
    // Every get() returns a new coordinator. Sharing one instance would have to come from a scoped
    // binding around this factory.
    return newInstance();
  }

  public static EventLogCoordinator_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static EventLogCoordinator newInstance() {
    return new EventLogCoordinator();
  }

  public static final class InstanceHolder {
    private static final EventLogCoordinator_Factory INSTANCE = new EventLogCoordinator_Factory();

    private InstanceHolder() {}

    public static EventLogCoordinator_Factory getInstance() {
      return INSTANCE;
    }
  }
}
