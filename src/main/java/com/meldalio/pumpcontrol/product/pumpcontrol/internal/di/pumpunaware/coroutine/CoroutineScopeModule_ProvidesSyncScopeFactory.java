package com.meldalio.pumpcontrol.product.pumpcontrol.internal.di.pumpunaware.coroutine;

import hz.g_2;

import nt.d_2;

import wx.d0_2;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CoroutineScopeModule_ProvidesSyncScopeFactory implements d_2 {
  private final CoroutineScopeModule module;

  private CoroutineScopeModule_ProvidesSyncScopeFactory(CoroutineScopeModule module) {
    this.module = module;
  }

  @Override
  public d0_2 get() {
    return providesSyncScope(module);
  }

  public static CoroutineScopeModule_ProvidesSyncScopeFactory create(CoroutineScopeModule module) {
    return new CoroutineScopeModule_ProvidesSyncScopeFactory(module);
  }

  // Static form usable without a factory; the scope passes through g_2.n before it is returned.
  public static d0_2 providesSyncScope(CoroutineScopeModule instance) {
    d0_2 scope = instance.providesSyncScope();
    g_2.n(scope);
    return scope;
  }
}
