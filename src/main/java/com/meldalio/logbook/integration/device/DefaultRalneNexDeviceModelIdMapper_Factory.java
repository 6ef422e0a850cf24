/*
 * Supplies DefaultRalneNexDeviceModelIdMapper objects with no dependencies. create returns one
 * shared factory, and get() builds a new mapper each time.
 */
package com.meldalio.logbook.integration.device;

import dagger.internal.Factory;

public final class DefaultRalneNexDeviceModelIdMapper_Factory implements Factory {
  @Override
  public DefaultRalneNexDeviceModelIdMapper get() {
    return newInstance();
  }

  public static DefaultRalneNexDeviceModelIdMapper_Factory create() {
    // The same factory goes to every caller, made once when InstanceHolder is first initialised.
    return InstanceHolder.INSTANCE;
  }

  public static DefaultRalneNexDeviceModelIdMapper newInstance() {
    return new DefaultRalneNexDeviceModelIdMapper();
  }

  public static final class InstanceHolder {
    static final DefaultRalneNexDeviceModelIdMapper_Factory INSTANCE = new DefaultRalneNexDeviceModelIdMapper_Factory();

    private InstanceHolder() {
    }
  }
}
