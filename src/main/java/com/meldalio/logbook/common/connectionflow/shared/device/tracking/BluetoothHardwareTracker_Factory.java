/*
 * Supplies Dagger with BluetoothHardwareTracker objects: each get call builds a new one, while
 * create always returns the same factory.
 */
package com.meldalio.logbook.common.connectionflow.shared.device.tracking;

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

  /**
   * Class initialization builds that single factory lazily, on the first create call.
   */
  private static final class InstanceHolder {
    private static final BluetoothHardwareTracker_Factory INSTANCE = new BluetoothHardwareTracker_Factory();
  }
}
