/*
 * Supplies new DefaultFlowIdMapper objects, which take no dependencies, from a single shared
 * factory instance.
 */
package com.meldalio.logbook.integration.device;

import dagger.internal.Factory;

public final class DefaultFlowIdMapper_Factory implements Factory {
  @Override
  public DefaultFlowIdMapper get() {
    return newInstance();
  }

  public static DefaultFlowIdMapper_Factory create() {
    // Every call returns the same factory, created once when InstanceHolder is initialised.
    return InstanceHolder.INSTANCE;
  }

  public static DefaultFlowIdMapper newInstance() {
    return new DefaultFlowIdMapper();
  }

  public static final class InstanceHolder {
    static final DefaultFlowIdMapper_Factory INSTANCE = new DefaultFlowIdMapper_Factory();

    private InstanceHolder() {
    }
  }
}
