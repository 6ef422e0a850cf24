package com.meldalio.logbook.integration.device;

import zt.d_2;

public final class DefaultDeviceModelIdSourceTypeMapper_Factory implements d_2 {
  @Override
  public DefaultDeviceModelIdSourceTypeMapper get() {
    return newInstance();
  }

  public static DefaultDeviceModelIdSourceTypeMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DefaultDeviceModelIdSourceTypeMapper newInstance() {
    return new DefaultDeviceModelIdSourceTypeMapper();
  }

  /**
   * INSTANCE is built when this class is initialized. The JVM initializes a class once, so
   * concurrent create calls get the same object.
   */
  public static final class InstanceHolder {
    static final DefaultDeviceModelIdSourceTypeMapper_Factory INSTANCE = new DefaultDeviceModelIdSourceTypeMapper_Factory();

    private InstanceHolder() {
    }
  }
}
