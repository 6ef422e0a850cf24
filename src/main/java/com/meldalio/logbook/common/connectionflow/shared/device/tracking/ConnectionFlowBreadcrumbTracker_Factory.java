/*
 * Hands Dagger a fresh ConnectionFlowBreadcrumbTracker on every get call, since the tracker takes
 * no arguments; the factory itself is one shared object.
 */
package com.meldalio.logbook.common.connectionflow.shared.device.tracking;

import dagger.internal.Factory;

public final class ConnectionFlowBreadcrumbTracker_Factory implements Factory<ConnectionFlowBreadcrumbTracker> {
  @Override
  public ConnectionFlowBreadcrumbTracker get() {
    return newInstance();
  }

  public static ConnectionFlowBreadcrumbTracker_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ConnectionFlowBreadcrumbTracker newInstance() {
    return new ConnectionFlowBreadcrumbTracker();
  }

  /**
   * The JVM initializes this holder once, on the first create call, so INSTANCE is built lazily.
   */
  private static final class InstanceHolder {
    private static final ConnectionFlowBreadcrumbTracker_Factory INSTANCE = new ConnectionFlowBreadcrumbTracker_Factory();
  }
}
