package com.meldalio.logbook.common.rpc.deviceoperation;

import com.meldalio.logbook.common.rpc.api.deviceoperation.DeviceOperationHolder;

import zt.d_2;
import zt.g_2;

public final class DefaultRPC_Factory implements d_2 {
  private final g_2 deviceOperationHolderProvider;

  private DefaultRPC_Factory(g_2 deviceOperationHolderProvider) {
    this.deviceOperationHolderProvider = deviceOperationHolderProvider;
  }

  @Override
  public DefaultRPC get() {
    // The provider is asked on every call, and its result is cast. A value of another type throws
    // ClassCastException here.
    return newInstance((DeviceOperationHolder) deviceOperationHolderProvider.get());
  }

  public static DefaultRPC_Factory create(
      g_2 deviceOperationHolderProvider) {
    // Each call wraps the given provider in a new factory.
    return new DefaultRPC_Factory(deviceOperationHolderProvider);
  }

  public static DefaultRPC newInstance(DeviceOperationHolder deviceOperationHolder) {
    return new DefaultRPC(deviceOperationHolder);
  }
}
