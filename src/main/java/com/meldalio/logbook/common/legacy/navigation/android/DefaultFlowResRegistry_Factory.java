/*
 * Same shape for DefaultFlowResRegistry: a stateless factory shared through InstanceHolder by
 * create(), whose get() returns a newly constructed registry on every call.
 */
package com.meldalio.logbook.common.legacy.navigation.android;

import dagger.internal.Factory;

public final class DefaultFlowResRegistry_Factory implements Factory {
  @Override
  public DefaultFlowResRegistry get() {
    return newInstance();
  }

  public static DefaultFlowResRegistry_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Callable without the factory, since the registry needs no arguments.
   */
  public static DefaultFlowResRegistry newInstance() {
    return new DefaultFlowResRegistry();
  }

  public static final class InstanceHolder {
    static final DefaultFlowResRegistry_Factory INSTANCE = new DefaultFlowResRegistry_Factory();

    private InstanceHolder() {
    }
  }
}
