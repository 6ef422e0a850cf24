/*
 * Supplies DefaultDeviceOperationHolder objects for injection; get() and newInstance() both build
 * a fresh one on each call and cache nothing.
 */
package com.meldalio.logbook.common.rpc.deviceoperation;

import dagger.internal.Factory;

public final class DefaultDeviceOperationHolder_Factory implements Factory {
  @Override
  public DefaultDeviceOperationHolder get() {
    return newInstance();
  }

  /**
   * Always returns the one shared factory, which holds no state.
   */
  public static DefaultDeviceOperationHolder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DefaultDeviceOperationHolder newInstance() {
    return new DefaultDeviceOperationHolder();
  }

  public static final class InstanceHolder {
    static final DefaultDeviceOperationHolder_Factory INSTANCE = new DefaultDeviceOperationHolder_Factory();

    private InstanceHolder() {
    }
  }
}
