/*
 * Supplies new DefaultSourceTypeConverter objects, which need no dependencies, through one factory
 * shared by all callers of create.
 */
package com.meldalio.logbook.integration.device;

import dagger.internal.Factory;

public final class DefaultSourceTypeConverter_Factory implements Factory {
  @Override
  public DefaultSourceTypeConverter get() {
    return newInstance();
  }

  public static DefaultSourceTypeConverter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DefaultSourceTypeConverter newInstance() {
    // Nothing is cached: each get() or newInstance() call makes a separate converter.
    return new DefaultSourceTypeConverter();
  }

  public static final class InstanceHolder {
    static final DefaultSourceTypeConverter_Factory INSTANCE = new DefaultSourceTypeConverter_Factory();

    private InstanceHolder() {
    }
  }
}
