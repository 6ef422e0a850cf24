/*
 * Supplies the RpcCommandConverterFactory held by an RpcModule to a dependency-injection graph.
 * get and the static provider both call the module's provides method, and create builds a factory
 * that wraps one module instance.
 */
package com.meldalio.rpc.objectgraph;

import com.meldalio.rpc.api.commands.RpcCommandConverterFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RpcModule_ProvidesRpcCommandDataConverterFactory$logbook_android_rpcFactory implements Factory<RpcCommandConverterFactory> {
  private final RpcModule module;

  public RpcModule_ProvidesRpcCommandDataConverterFactory$logbook_android_rpcFactory(RpcModule module) {
    this.module = module;
  }

  @Override
  public RpcCommandConverterFactory get() {
    return providesRpcCommandDataConverterFactory$logbook_android_rpc(module);
  }

  public static RpcModule_ProvidesRpcCommandDataConverterFactory$logbook_android_rpcFactory create(RpcModule module) {
    return new RpcModule_ProvidesRpcCommandDataConverterFactory$logbook_android_rpcFactory(module);
  }

  public static RpcCommandConverterFactory providesRpcCommandDataConverterFactory$logbook_android_rpc(
      RpcModule instance) {
    // Throws a NullPointerException if the module method returns null, so injected consumers never
    // receive a null converter factory.
    return Preconditions.checkNotNullFromProvides(instance.providesRpcCommandDataConverterFactory$logbook_android_rpc());
  }
}
