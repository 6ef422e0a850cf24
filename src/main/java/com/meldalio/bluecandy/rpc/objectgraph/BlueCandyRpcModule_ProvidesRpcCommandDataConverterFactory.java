/*
 * Exposes BlueCandyRpcModule's providesRpcCommandDataConverter as a Factory. The module passed to
 * create is kept, and each get() calls the static helper below with it to obtain a converter.
 */
package com.meldalio.bluecandy.rpc.objectgraph;

import com.meldalio.bluecandy.rpc.protocol.RpcCommandDataConverter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BlueCandyRpcModule_ProvidesRpcCommandDataConverterFactory implements Factory<RpcCommandDataConverter> {
  private final BlueCandyRpcModule module;

  public BlueCandyRpcModule_ProvidesRpcCommandDataConverterFactory(BlueCandyRpcModule module) {
    this.module = module;
  }

  @Override
  public RpcCommandDataConverter get() {
    return providesRpcCommandDataConverter(module);
  }

  public static BlueCandyRpcModule_ProvidesRpcCommandDataConverterFactory create(
      BlueCandyRpcModule module) {
    return new BlueCandyRpcModule_ProvidesRpcCommandDataConverterFactory(module);
  }

  /**
   * Anyone who holds a module can call this static method without a factory instance. A null
   * result from the module makes checkNotNullFromProvides throw.
   */
  public static RpcCommandDataConverter providesRpcCommandDataConverter(final BlueCandyRpcModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesRpcCommandDataConverter());
  }
}
