/*
 * Exposes BlueCandyRpcModule's providesCommandReassembler as a Factory. The stored module is asked
 * again on every get(), so whether the reassembler is shared depends on that module method.
 */
package com.meldalio.bluecandy.rpc.objectgraph;

import com.meldalio.bluecandy.rpc.fragmentation.CommandReassembler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BlueCandyRpcModule_ProvidesCommandReassemblerFactory implements Factory<CommandReassembler> {
  private final BlueCandyRpcModule module;

  public BlueCandyRpcModule_ProvidesCommandReassemblerFactory(BlueCandyRpcModule module) {
    this.module = module;
  }

  @Override
  public CommandReassembler get() {
    return providesCommandReassembler(module);
  }

  public static BlueCandyRpcModule_ProvidesCommandReassemblerFactory create(BlueCandyRpcModule module) {
    return new BlueCandyRpcModule_ProvidesCommandReassemblerFactory(module);
  }

  /**
   * If the module's method returns null, checkNotNullFromProvides throws instead of returning it.
   */
  public static CommandReassembler providesCommandReassembler(BlueCandyRpcModule module) {
    return Preconditions.checkNotNullFromProvides(module.providesCommandReassembler());
  }
}
