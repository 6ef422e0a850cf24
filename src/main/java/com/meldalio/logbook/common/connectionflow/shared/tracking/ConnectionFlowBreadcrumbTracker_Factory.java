/*
 * Gives Dagger a single shared factory for ConnectionFlowBreadcrumbTracker; the factory keeps no
 * state, and each get() returns a new tracker made by the no-argument constructor via
 * newInstance().
 */
package com.meldalio.logbook.common.connectionflow.shared.tracking;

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

  public static final class InstanceHolder {
    /**
     * Created the first time InstanceHolder is used, such as by create(), and reused after that.
     */
    static final ConnectionFlowBreadcrumbTracker_Factory INSTANCE = new ConnectionFlowBreadcrumbTracker_Factory();

    private InstanceHolder() {}
  }
}
