/*
 * Supplies new DefaultSupportedDevices objects, which take no dependencies, from one shared
 * factory instance.
 */
package com.meldalio.logbook.integration.device;

import dagger.internal.Factory;

public final class DefaultSupportedDevices_Factory implements Factory {
  @Override
  public DefaultSupportedDevices get() {
    return newInstance();
  }

  public static DefaultSupportedDevices_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DefaultSupportedDevices newInstance() {
    // Each call constructs a separate DefaultSupportedDevices, and no instance is cached here.
    return new DefaultSupportedDevices();
  }

  public static final class InstanceHolder {
    static final DefaultSupportedDevices_Factory INSTANCE = new DefaultSupportedDevices_Factory();

    private InstanceHolder() {
    }
  }
}
