package com.meldalio.pumpcontrol.product.pumpcontrol.internal.di.pumpunaware.coroutine;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import wx.z_2;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CoroutineScopeModule_ProvidesIoDispatcherFactory implements Factory {
  private final CoroutineScopeModule module;

  private CoroutineScopeModule_ProvidesIoDispatcherFactory(CoroutineScopeModule module) {
    this.module = module;
  }

  @Override
  public z_2 get() {
    return providesIoDispatcher(module);
  }

  public static CoroutineScopeModule_ProvidesIoDispatcherFactory create(CoroutineScopeModule module) {
    return new CoroutineScopeModule_ProvidesIoDispatcherFactory(module);
  }

  // Callable without a factory instance; the dispatcher passes through Preconditions.checkNotNullFromProvides before it is
  // returned.
  public static z_2 providesIoDispatcher(CoroutineScopeModule instance) {
    z_2 dispatcher = instance.providesIoDispatcher();
    Preconditions.checkNotNullFromProvides(dispatcher);
    return dispatcher;
  }
}
