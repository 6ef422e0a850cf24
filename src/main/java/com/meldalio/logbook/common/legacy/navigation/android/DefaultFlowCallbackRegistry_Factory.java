package com.meldalio.logbook.common.legacy.navigation.android;

import dagger.internal.Factory;

/**
 * Builds DefaultFlowCallbackRegistry with no dependencies; create() returns the single factory
 * kept in InstanceHolder, and each get() constructs a new registry.
 */
public final class DefaultFlowCallbackRegistry_Factory implements Factory {
  @Override
  public DefaultFlowCallbackRegistry get() {
    return newInstance();
  }

  public static DefaultFlowCallbackRegistry_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DefaultFlowCallbackRegistry newInstance() {
    return new DefaultFlowCallbackRegistry();
  }

  /**
   * The JVM initializes this nested class on first access, so INSTANCE is created lazily and
   * exactly once.
   */
  public static final class InstanceHolder {
    static final DefaultFlowCallbackRegistry_Factory INSTANCE = new DefaultFlowCallbackRegistry_Factory();

    private InstanceHolder() {
    }
  }
}
