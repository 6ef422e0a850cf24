/*
 * Supplies an UnsafeDawn to a Dagger graph by asking the held UnsafeDawnModule for one and
 * rejecting a null result. The get method and the static providesUnsafeDawn both go through the
 * same non-null check.
 */
package com.meldalio.logbook.objectgraph.unsafedawn;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.meldalio.logbook.common.dawn.unsafe.UnsafeDawn;

public final class UnsafeDawnModule_ProvidesUnsafeDawnFactory implements Factory<UnsafeDawn> {
  private final UnsafeDawnModule module;

  public UnsafeDawnModule_ProvidesUnsafeDawnFactory(UnsafeDawnModule module) {
    this.module = module;
  }

  @Override
  public UnsafeDawn get() {
    return providesUnsafeDawn(module);
  }

  public static UnsafeDawnModule_ProvidesUnsafeDawnFactory create(UnsafeDawnModule module) {
    return new UnsafeDawnModule_ProvidesUnsafeDawnFactory(module);
  }

  public static UnsafeDawn providesUnsafeDawn(UnsafeDawnModule instance) {
    UnsafeDawn unsafeDawn = instance.providesUnsafeDawn();
    // Throws NullPointerException if the module returns null, so no caller receives null from this
    // factory.
    Preconditions.checkNotNullFromProvides(unsafeDawn);
    return unsafeDawn;
  }
}
