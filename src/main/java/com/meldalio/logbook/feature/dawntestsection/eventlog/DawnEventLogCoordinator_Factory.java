/*
 * Dagger factory for DawnEventLogCoordinator. create() returns one shared factory kept in a holder
 * class that the JVM initialises on first use, while get() and newInstance() build a new
 * coordinator on every call.
 */
package com.meldalio.logbook.feature.dawntestsection.eventlog;

public final class DawnEventLogCoordinator_Factory implements dagger.internal.Factory {
  @Override
  public DawnEventLogCoordinator get() {
    return newInstance();
  }

  public static DawnEventLogCoordinator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DawnEventLogCoordinator newInstance() {
    return new DawnEventLogCoordinator();
  }

  public static final class InstanceHolder {
    static final DawnEventLogCoordinator_Factory INSTANCE = new DawnEventLogCoordinator_Factory();

    private InstanceHolder() {
    }
  }
}
