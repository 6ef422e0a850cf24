/*
 * Builds the RPC object by fetching a DeviceOperationHolder from its provider and passing it to
 * the RpcModule method. It returns the module's result after a null check. The holder is resolved
 * again on every get(), just before the module is called.
 */
package com.meldalio.rpc.objectgraph;

import com.meldalio.rpc.api.RPC;
import com.meldalio.rpc.api.deviceoperation.DeviceOperationHolder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RpcModule_ProvidesDeviceOperationRequestReceiver$logbook_android_rpcFactory implements Factory<RPC> {
  private final RpcModule module;

  // Source of the DeviceOperationHolder argument; it is called once per get() and never at
  // construction.
  private final Provider<DeviceOperationHolder> deviceOperationsHolderProvider;

  public RpcModule_ProvidesDeviceOperationRequestReceiver$logbook_android_rpcFactory(
      RpcModule module,
      Provider<DeviceOperationHolder> deviceOperationsHolderProvider) {
    this.module = module;
    this.deviceOperationsHolderProvider = deviceOperationsHolderProvider;
  }

  @Override
  public RPC get() {
    return providesDeviceOperationRequestReceiver$logbook_android_rpc(module, deviceOperationsHolderProvider.get());
  }

  public static RpcModule_ProvidesDeviceOperationRequestReceiver$logbook_android_rpcFactory create(
      RpcModule module,
      Provider<DeviceOperationHolder> deviceOperationsHolderProvider) {
    return new RpcModule_ProvidesDeviceOperationRequestReceiver$logbook_android_rpcFactory(module, deviceOperationsHolderProvider);
  }

  public static RPC providesDeviceOperationRequestReceiver$logbook_android_rpc(RpcModule instance,
      DeviceOperationHolder deviceOperationsHolder) {
    // A null result from the module is turned into a NullPointerException rather than returned as
    // the RPC.
    return Preconditions.checkNotNullFromProvides(instance.providesDeviceOperationRequestReceiver$logbook_android_rpc(deviceOperationsHolder));
  }
}
