/*
 * Supplies an UnsafeDawnRegistry by asking UnsafeDawnModule for one on each get() call and
 * rejecting a null result. It needs no dependency other than the module itself.
 */
package com.meldalio.logbook.objectgraph.unsafedawn;

import com.meldalio.logbook.common.dawn.unsafe.UnsafeDawnRegistry;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UnsafeDawnModule_ProvidesUnsafeDawnRegistryFactory implements Factory {
  private final UnsafeDawnModule module;

  public UnsafeDawnModule_ProvidesUnsafeDawnRegistryFactory(UnsafeDawnModule module) {
    this.module = module;
  }

  @Override
  public UnsafeDawnRegistry get() {
    return providesUnsafeDawnRegistry(module);
  }

  public static UnsafeDawnModule_ProvidesUnsafeDawnRegistryFactory create(UnsafeDawnModule module) {
    return new UnsafeDawnModule_ProvidesUnsafeDawnRegistryFactory(module);
  }

  public static UnsafeDawnRegistry providesUnsafeDawnRegistry(UnsafeDawnModule instance) {
    UnsafeDawnRegistry registry = instance.providesUnsafeDawnRegistry();
    // Fails at once if the module returned null, so consumers never receive a null registry.
    Preconditions.checkNotNullFromProvides(registry);
    return registry;
  }
}
