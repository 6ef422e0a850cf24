/*
 * Supplies the RpcCommandConverterFactory from RpcModule.Companion, which needs no inputs. Because
 * of that, one stateless factory instance is shared through a lazily built holder.
 */
package com.meldalio.logbook.product.di.dagger.modules;

import com.meldalio.logbook.common.rpc.api.commands.RpcCommandConverterFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RpcModule_Companion_ProvidesRpcCommandDataConverterFactoryFactory implements Factory<RpcCommandConverterFactory> {
  @Override
  public RpcCommandConverterFactory get() {
    return providesRpcCommandDataConverterFactory();
  }

  public static RpcModule_Companion_ProvidesRpcCommandDataConverterFactoryFactory create() {
    // Returns the same instance on every call; the JVM initializes the holder class on first
    // access.
    return InstanceHolder.INSTANCE;
  }

  public static RpcCommandConverterFactory providesRpcCommandDataConverterFactory() {
    // Throws a NullPointerException if the companion returns null.
    return Preconditions.checkNotNullFromProvides(RpcModule.Companion.providesRpcCommandDataConverterFactory());
  }

  private static final class InstanceHolder {
    private static final RpcModule_Companion_ProvidesRpcCommandDataConverterFactoryFactory INSTANCE = new RpcModule_Companion_ProvidesRpcCommandDataConverterFactoryFactory();
  }
}
