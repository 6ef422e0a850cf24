/*
 * Exposes the module's I/O CoroutineDispatcher to Dagger. Each get() call runs the module's
 * providesIoDispatcher method through the static helper, so whether one dispatcher is shared
 * depends on the module.
 */
package com.meldalio.cgm.product.cgm.internal.di.cgmunaware.coroutine;

import kotlinx.coroutines.CoroutineDispatcher;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class CoroutineScopeModule_ProvidesIoDispatcherFactory implements Factory {
  private final CoroutineScopeModule module;

  private CoroutineScopeModule_ProvidesIoDispatcherFactory(CoroutineScopeModule module) {
    this.module = module;
  }

  public static CoroutineScopeModule_ProvidesIoDispatcherFactory create(
      CoroutineScopeModule module) {
    return new CoroutineScopeModule_ProvidesIoDispatcherFactory(module);
  }

  public static CoroutineDispatcher providesIoDispatcher(CoroutineScopeModule instance) {
    CoroutineDispatcher dispatcher = instance.providesIoDispatcher();
    // Turns a null dispatcher from the module into an immediate NullPointerException.
    Preconditions.checkNotNullFromProvides(dispatcher);
    return dispatcher;
  }

  @Override
  public CoroutineDispatcher get() {
    return providesIoDispatcher(module);
  }
}
