/*
 * Supplies DefaultInsulinDataPointDeviceModelMapper objects, which need no dependencies. All
 * callers of create share one factory, yet get() constructs a new mapper on every call.
 */
package com.meldalio.logbook.integration.device;

import dagger.internal.Factory;

public final class DefaultInsulinDataPointDeviceModelMapper_Factory implements Factory {
  @Override
  public DefaultInsulinDataPointDeviceModelMapper get() {
    return newInstance();
  }

  public static DefaultInsulinDataPointDeviceModelMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DefaultInsulinDataPointDeviceModelMapper newInstance() {
    return new DefaultInsulinDataPointDeviceModelMapper();
  }

  public static final class InstanceHolder {
    /**
     * Created once, on first initialisation of InstanceHolder, not when this outer class loads.
     */
    static final DefaultInsulinDataPointDeviceModelMapper_Factory INSTANCE = new DefaultInsulinDataPointDeviceModelMapper_Factory();

    private InstanceHolder() {
    }
  }
}
