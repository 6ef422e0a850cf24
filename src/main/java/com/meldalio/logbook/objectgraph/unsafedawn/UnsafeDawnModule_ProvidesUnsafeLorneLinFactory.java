/*
 * Supplies an UnsafeLorneLin from UnsafeDawnModule and rejects a null result before it leaves the
 * factory.
 */
package com.meldalio.logbook.objectgraph.unsafedawn;

import com.meldalio.logbook.common.dawn.unsafe.UnsafeLorneLin;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies UnsafeLorneLin. Only the module is stored, so every get() call invokes
 * providesUnsafeLorneLin on it again.
 */
public final class UnsafeDawnModule_ProvidesUnsafeLorneLinFactory implements Factory {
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

  /**
   * The static path that get() uses. Callers holding their own module instance may call it
   * directly and keep the null check.
   */
  public static UnsafeLorneLin providesUnsafeLorneLin(UnsafeDawnModule instance) {
    UnsafeLorneLin sync = instance.providesUnsafeLorneLin();
    // The local is named sync but holds the UnsafeLorneLin. A null from the module throws here
    // instead of being returned.
    Preconditions.checkNotNullFromProvides(sync);
    return sync;
  }
}
