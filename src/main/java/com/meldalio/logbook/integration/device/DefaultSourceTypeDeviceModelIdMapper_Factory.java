/*
 * Supplies DefaultSourceTypeDeviceModelIdMapper objects with no dependencies. One factory instance
 * serves every create() caller, and get() builds a new mapper per call.
 */
package com.meldalio.logbook.integration.device;

import dagger.internal.Factory;

public final class DefaultSourceTypeDeviceModelIdMapper_Factory implements Factory {
  @Override
  public DefaultSourceTypeDeviceModelIdMapper get() {
    return newInstance();
  }

  public static DefaultSourceTypeDeviceModelIdMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DefaultSourceTypeDeviceModelIdMapper newInstance() {
    return new DefaultSourceTypeDeviceModelIdMapper();
  }

  public static final class InstanceHolder {
    /**
     * Initialised once, when InstanceHolder is first used, so no factory exists before then.
     */
    static final DefaultSourceTypeDeviceModelIdMapper_Factory INSTANCE = new DefaultSourceTypeDeviceModelIdMapper_Factory();

    private InstanceHolder() {
    }
  }
}
