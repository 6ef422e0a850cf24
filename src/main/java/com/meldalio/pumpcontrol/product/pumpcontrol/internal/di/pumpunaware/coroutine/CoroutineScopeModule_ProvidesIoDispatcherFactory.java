package com.meldalio.pumpcontrol.product.pumpcontrol.internal.di.pumpunaware.coroutine;

import hz.g_2;

import nt.d_2;

import wx.z_2;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CoroutineScopeModule_ProvidesIoDispatcherFactory implements d_2 {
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

  // Callable without a factory instance; the dispatcher passes through g_2.n before it is
  // returned.
  public static z_2 providesIoDispatcher(CoroutineScopeModule instance) {
    z_2 dispatcher = instance.providesIoDispatcher();
    g_2.n(dispatcher);
    return dispatcher;
  }
}
