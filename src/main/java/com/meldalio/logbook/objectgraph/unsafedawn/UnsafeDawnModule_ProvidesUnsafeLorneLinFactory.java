package com.meldalio.logbook.objectgraph.unsafedawn;

import com.meldalio.logbook.common.dawn.unsafe.UnsafeLorneLin;

import fd.J_2;

import xc.d_2;

/**
 * Supplies UnsafeLorneLin. Only the module is stored, so every get() call invokes
 * providesUnsafeLorneLin on it again.
 */
public final class UnsafeDawnModule_ProvidesUnsafeLorneLinFactory implements d_2 {
  private final UnsafeDawnModule module;

  public UnsafeDawnModule_ProvidesUnsafeLorneLinFactory(UnsafeDawnModule module) {
    this.module = module;
  }

  @Override
  public UnsafeLorneLin get() {
    return providesUnsafeLorneLin(module);
  }

  public static UnsafeDawnModule_ProvidesUnsafeLorneLinFactory create(UnsafeDawnModule module) {
    return new UnsafeDawnModule_ProvidesUnsafeLorneLinFactory(module);
  }

  public static UnsafeLorneLin providesUnsafeLorneLin(UnsafeDawnModule instance) {
    UnsafeLorneLin sync = instance.providesUnsafeLorneLin();
    J_2.t(sync);
    return sync;
  }
}
