/*
 * Supplies ConnectedDeviceTracker objects to Dagger; create() always returns one shared factory,
 * and its get() builds a new tracker through newInstance() on each call.
 */
package com.meldalio.logbook.common.connectionflow.shared.tracking;

import dagger.internal.Factory;

public final class ConnectedDeviceTracker_Factory implements Factory<ConnectedDeviceTracker> {
  @Override
  public ConnectedDeviceTracker get() {
    return newInstance();
  }

  public static ConnectedDeviceTracker_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ConnectedDeviceTracker newInstance() {
    return new ConnectedDeviceTracker();
  }

  /**
   * Java initializes this holder class on its first use, so the shared factory is only made when
   * first needed.
   */
  public static final class InstanceHolder {
    static final ConnectedDeviceTracker_Factory INSTANCE = new ConnectedDeviceTracker_Factory();

    private InstanceHolder() {}
  }
}
