/*
 * Exposes BlueCandyRpcModule's providesCommandFragmenter as a Factory. The module given to create
 * or the constructor is kept, and each get() asks it again for a CommandFragmenter.
 */
package com.meldalio.bluecandy.rpc.objectgraph;

import com.meldalio.bluecandy.rpc.fragmentation.CommandFragmenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BlueCandyRpcModule_ProvidesCommandFragmenterFactory implements Factory<CommandFragmenter> {
  private final BlueCandyRpcModule module;

  public BlueCandyRpcModule_ProvidesCommandFragmenterFactory(BlueCandyRpcModule module) {
    this.module = module;
  }

  @Override
  public CommandFragmenter get() {
    return providesCommandFragmenter(module);
  }

  public static BlueCandyRpcModule_ProvidesCommandFragmenterFactory create(BlueCandyRpcModule module) {
    return new BlueCandyRpcModule_ProvidesCommandFragmenterFactory(module);
  }

  /**
   * If the module's method returns null, checkNotNullFromProvides throws instead of passing the
   * null on to the caller.
   */
  public static CommandFragmenter providesCommandFragmenter(BlueCandyRpcModule module) {
    return Preconditions.checkNotNullFromProvides(module.providesCommandFragmenter());
  }
}
