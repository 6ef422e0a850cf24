package com.meldalio.pumpcontrol.product.pumpcontrol.internal.di.pumpunaware.coroutine;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import wx.d0_2;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CoroutineScopeModule_ProvidesSyncScopeFactory implements Factory {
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

  // Static form usable without a factory; the scope passes through Preconditions.checkNotNullFromProvides before it is returned.
  public static d0_2 providesSyncScope(CoroutineScopeModule instance) {
    d0_2 scope = instance.providesSyncScope();
    Preconditions.checkNotNullFromProvides(scope);
    return scope;
  }
}
