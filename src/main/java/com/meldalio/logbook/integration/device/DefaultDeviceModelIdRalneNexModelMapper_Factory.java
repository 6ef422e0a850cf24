/*
 * Supplies new DefaultDeviceModelIdRalneNexModelMapper objects, which need no dependencies,
 * through one shared factory.
 */
package com.meldalio.logbook.integration.device;

import dagger.internal.Factory;

public final class DefaultDeviceModelIdRalneNexModelMapper_Factory implements Factory {
  @Override
  public DefaultDeviceModelIdRalneNexModelMapper get() {
    return newInstance();
  }

  public static DefaultDeviceModelIdRalneNexModelMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DefaultDeviceModelIdRalneNexModelMapper newInstance() {
    return new DefaultDeviceModelIdRalneNexModelMapper();
  }

  public static final class InstanceHolder {
    /**
     * Built when InstanceHolder is first initialised, such as by the first create(). JVM class
     * initialisation makes this one instance for all threads.
     */
    static final DefaultDeviceModelIdRalneNexModelMapper_Factory INSTANCE = new DefaultDeviceModelIdRalneNexModelMapper_Factory();

    private InstanceHolder() {
    }
  }
}
