package com.meldalio.cgm.product.cgm.internal.di.cgmunaware.coroutine;

import hy.y_2;

import og.b_2;

import zt.d_2;

public final class CoroutineScopeModule_ProvidesIoDispatcherFactory implements d_2 {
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
    b_2.j(dispatcher);
    return dispatcher;
  }

  @Override
  public y_2 get() {
    return providesIoDispatcher(module);
  }
}
