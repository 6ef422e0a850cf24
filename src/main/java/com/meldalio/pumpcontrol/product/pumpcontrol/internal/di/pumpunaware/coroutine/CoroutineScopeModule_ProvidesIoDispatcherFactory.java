/*
 * Exposes the CoroutineDispatcher that CoroutineScopeModule returns from providesIoDispatcher.
 * create stores the module, and get delegates through the static method so that both paths share
 * one null check.
 */
package com.meldalio.pumpcontrol.product.pumpcontrol.internal.di.pumpunaware.coroutine;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import kotlinx.coroutines.CoroutineDispatcher;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CoroutineScopeModule_ProvidesIoDispatcherFactory implements Factory {
  // Held for the factory's whole life and read on every get call; the factory itself keeps no
  // dispatcher.
  private final CoroutineScopeModule module;

  private CoroutineScopeModule_ProvidesIoDispatcherFactory(CoroutineScopeModule module) {
    this.module = module;
  }

  @Override
  public CoroutineDispatcher get() {
    return providesIoDispatcher(module);
  }

  public static CoroutineScopeModule_ProvidesIoDispatcherFactory create(CoroutineScopeModule module) {
    return new CoroutineScopeModule_ProvidesIoDispatcherFactory(module);
  }

  // Callable without a factory instance; the dispatcher passes through Preconditions.checkNotNullFromProvides before it is
  // returned.
  public static CoroutineDispatcher providesIoDispatcher(CoroutineScopeModule instance) {
    CoroutineDispatcher dispatcher = instance.providesIoDispatcher();
    Preconditions.checkNotNullFromProvides(dispatcher);
    return dispatcher;
  }
}
