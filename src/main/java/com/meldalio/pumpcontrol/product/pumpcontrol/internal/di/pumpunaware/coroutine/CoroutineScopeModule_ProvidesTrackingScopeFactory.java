package com.meldalio.pumpcontrol.product.pumpcontrol.internal.di.pumpunaware.coroutine;

import hz.g_2;

import nt.d_2;

import wx.d0_2;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CoroutineScopeModule_ProvidesTrackingScopeFactory implements d_2 {
  private final CoroutineScopeModule module;

  private CoroutineScopeModule_ProvidesTrackingScopeFactory(CoroutineScopeModule module) {
    this.module = module;
  }

  @Override
  public d0_2 get() {
    return providesTrackingScope(module);
  }

  public static CoroutineScopeModule_ProvidesTrackingScopeFactory create(CoroutineScopeModule module) {
    return new CoroutineScopeModule_ProvidesTrackingScopeFactory(module);
  }

  // A null instance fails here with NullPointerException, because create stores the module without
  // checking it.
  public static d0_2 providesTrackingScope(CoroutineScopeModule instance) {
    d0_2 scope = instance.providesTrackingScope();
    g_2.n(scope);
    return scope;
  }
}
