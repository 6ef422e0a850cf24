/*
 * Supplies BluetoothHardwareTracker objects for Dagger; with no dependencies a single shared
 * factory suffices, while get() builds a new tracker each call.
 */
package com.meldalio.logbook.common.connectionflow.shared.tracking;

import dagger.internal.Factory;

public final class BluetoothHardwareTracker_Factory implements Factory<BluetoothHardwareTracker> {
  @Override
  public BluetoothHardwareTracker get() {
    return newInstance();
  }

  public static BluetoothHardwareTracker_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BluetoothHardwareTracker newInstance() {
    return new BluetoothHardwareTracker();
  }

  private static final class InstanceHolder {
    /**
     * Created the first time create() touches InstanceHolder.
     */
    private static final BluetoothHardwareTracker_Factory INSTANCE = new BluetoothHardwareTracker_Factory();
  }
}
