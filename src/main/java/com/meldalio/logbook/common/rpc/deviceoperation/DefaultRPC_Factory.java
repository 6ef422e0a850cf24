/*
 * Builds DefaultRPC objects, each wired to the DeviceOperationHolder that the stored provider
 * yields at the moment get() runs.
 */
package com.meldalio.logbook.common.rpc.deviceoperation;

import com.meldalio.logbook.common.rpc.api.deviceoperation.DeviceOperationHolder;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DefaultRPC_Factory implements Factory {
  private final Provider deviceOperationHolderProvider;

  private DefaultRPC_Factory(Provider deviceOperationHolderProvider) {
    this.deviceOperationHolderProvider = deviceOperationHolderProvider;
  }

  @Override
  public DefaultRPC get() {
    // The raw Provider returns Object, so a wrongly bound provider fails here with a
    // ClassCastException, not at create().
    return newInstance((DeviceOperationHolder) deviceOperationHolderProvider.get());
  }

  public static DefaultRPC_Factory create(
      Provider deviceOperationHolderProvider) {
    return new DefaultRPC_Factory(deviceOperationHolderProvider);
  }

  /**
   * Skips the provider, so callers pass a holder directly.
   */
  public static DefaultRPC newInstance(DeviceOperationHolder deviceOperationHolder) {
    return new DefaultRPC(deviceOperationHolder);
  }
}
