/*
 * Supplies ReportBottomNavigationRootCoordinator, which takes no dependencies, so the factory
 * holds no state and one shared factory object serves every caller.
 */
package com.meldalio.logbook.integration.navigation;

import dagger.internal.Factory;

public final class ReportBottomNavigationRootCoordinator_Factory implements Factory<ReportBottomNavigationRootCoordinator> {
  @Override
  public ReportBottomNavigationRootCoordinator get() {
    return newInstance();
  }

  public static ReportBottomNavigationRootCoordinator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ReportBottomNavigationRootCoordinator newInstance() {
    return new ReportBottomNavigationRootCoordinator();
  }

  private static final class InstanceHolder {
    /**
     * The JVM initializes this holder class once, on first use through create(), so each create()
     * call returns this same object.
     */
    private static final ReportBottomNavigationRootCoordinator_Factory INSTANCE = new ReportBottomNavigationRootCoordinator_Factory();
  }
}
