package com.meldalio.cgm.product.cgm.internal.di.cgmunaware.coroutine;

import hy.y_2;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class CoroutineScopeModule_ProvidesIoDispatcherFactory implements Factory {
  private final CoroutineScopeModule module;

  /**
   * The constructor is private, so create() is the only way to get a factory; the module it keeps
   * serves every later get().
   */
  private CoroutineScopeModule_ProvidesIoDispatcherFactory(CoroutineScopeModule module) {
    this.module = module;
  }

  public static CoroutineScopeModule_ProvidesIoDispatcherFactory create(
      CoroutineScopeModule module) {
    return new CoroutineScopeModule_ProvidesIoDispatcherFactory(module);
  }

  public static y_2 providesIoDispatcher(CoroutineScopeModule instance) {
    y_2 dispatcher = instance.providesIoDispatcher();
    Preconditions.checkNotNullFromProvides(dispatcher);
    return dispatcher;
  }

  @Override
  public y_2 get() {
    return providesIoDispatcher(module);
  }
}
