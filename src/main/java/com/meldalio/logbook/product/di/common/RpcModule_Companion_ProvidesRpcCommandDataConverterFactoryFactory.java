/*
 * Supplies an RpcCommandConverterFactory that needs no inputs. Because the factory holds no state,
 * one shared instance serves every caller.
 */
package com.meldalio.logbook.product.di.common;

import com.meldalio.logbook.common.rpc.api.commands.RpcCommandConverterFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RpcModule_Companion_ProvidesRpcCommandDataConverterFactoryFactory implements Factory<RpcCommandConverterFactory> {
  @Override
  public RpcCommandConverterFactory get() {
    return providesRpcCommandDataConverterFactory();
  }

  public static RpcModule_Companion_ProvidesRpcCommandDataConverterFactoryFactory create() {
    // create never allocates. It returns the single instance held by InstanceHolder, which is
    // built the first time that class is accessed.
    return InstanceHolder.INSTANCE;
  }

  public static RpcCommandConverterFactory providesRpcCommandDataConverterFactory() {
    RpcCommandConverterFactory converterFactory = RpcModule.Companion.providesRpcCommandDataConverterFactory();
    // checks the provided value for null
    Preconditions.checkNotNullFromProvides(converterFactory);
    return converterFactory;
  }

  /**
   * The holder class delays constructing INSTANCE until create first touches it. JVM class
   * initialization runs that construction once, even if several threads call create at the same
   * moment.
   */
  public static final class InstanceHolder {
    static final RpcModule_Companion_ProvidesRpcCommandDataConverterFactoryFactory INSTANCE = new RpcModule_Companion_ProvidesRpcCommandDataConverterFactoryFactory();

    private InstanceHolder() {}
  }
}
