/*
 * Provides BridgeInstance objects: create() hands out one lazily built, shared factory cast to the
 * requested type, and each get() or newInstance() call constructs a new BridgeInstance.
 */
package com.meldalio.logbook.common.user.userscope.bridge;

import dagger.internal.Factory;

public final class BridgeInstance_Factory<T> implements Factory<BridgeInstance<T>> {
  @Override
  public BridgeInstance<T> get() {
    return newInstance();
  }

  @SuppressWarnings("rawtypes")
  public static final class InstanceHolder {
    static final BridgeInstance_Factory INSTANCE = new BridgeInstance_Factory();

    private InstanceHolder() {}
  }

  public static <T> BridgeInstance_Factory<T> create() {
    return (BridgeInstance_Factory<T>) InstanceHolder.INSTANCE;
  }

  public static <T> BridgeInstance<T> newInstance() {
    return new BridgeInstance<T>();
  }
}
