/*
 * Dagger factory for DawnPagingCoordinator. create() returns one shared factory kept in a holder
 * class that the JVM initialises on first use, while get() and newInstance() build a new
 * coordinator on every call.
 */
package com.meldalio.logbook.feature.dawntestsection.paging;

public final class DawnPagingCoordinator_Factory implements dagger.internal.Factory {
  @Override
  public DawnPagingCoordinator get() {
    return newInstance();
  }

  public static DawnPagingCoordinator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DawnPagingCoordinator newInstance() {
    return new DawnPagingCoordinator();
  }

  public static final class InstanceHolder {
    static final DawnPagingCoordinator_Factory INSTANCE = new DawnPagingCoordinator_Factory();

    private InstanceHolder() {
    }
  }
}
