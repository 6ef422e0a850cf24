/*
 * Supplies dependency-free DefaultDeviceModelIdSourceTypeMapper objects. create returns one shared
 * factory, and get() builds a new mapper on each call.
 */
package com.meldalio.logbook.integration.device;

import dagger.internal.Factory;

public final class DefaultDeviceModelIdSourceTypeMapper_Factory implements Factory {
  @Override
  public DefaultDeviceModelIdSourceTypeMapper get() {
    return newInstance();
  }

  public static DefaultDeviceModelIdSourceTypeMapper_Factory create() {
    // Class initialisation of InstanceHolder creates INSTANCE only once, even with concurrent
    // callers, and not before it is first needed.
    return InstanceHolder.INSTANCE;
  }

  public static DefaultDeviceModelIdSourceTypeMapper newInstance() {
    return new DefaultDeviceModelIdSourceTypeMapper();
  }

  public static final class InstanceHolder {
    static final DefaultDeviceModelIdSourceTypeMapper_Factory INSTANCE = new DefaultDeviceModelIdSourceTypeMapper_Factory();

    private InstanceHolder() {
    }
  }
}
