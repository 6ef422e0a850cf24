/*
 * Hands out the DeviceOperationHolder made by the RpcModule. With no dependencies, get() just
 * calls the module method and null checks what it returns.
 */
package com.meldalio.rpc.objectgraph;

import com.meldalio.rpc.api.deviceoperation.DeviceOperationHolder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RpcModule_ProvidesDeviceOperationHolder$logbook_android_rpcFactory implements Factory<DeviceOperationHolder> {
  private final RpcModule module;

  public RpcModule_ProvidesDeviceOperationHolder$logbook_android_rpcFactory(RpcModule module) {
    this.module = module;
  }

  @Override
  public DeviceOperationHolder get() {
    return providesDeviceOperationHolder$logbook_android_rpc(module);
  }

  public static RpcModule_ProvidesDeviceOperationHolder$logbook_android_rpcFactory create(
      RpcModule module) {
    return new RpcModule_ProvidesDeviceOperationHolder$logbook_android_rpcFactory(module);
  }

  public static DeviceOperationHolder providesDeviceOperationHolder$logbook_android_rpc(
      RpcModule instance) {
    // Throws a NullPointerException when the module returns null, so no consumer of the holder
    // gets null from this path.
    return Preconditions.checkNotNullFromProvides(instance.providesDeviceOperationHolder$logbook_android_rpc());
  }
}
