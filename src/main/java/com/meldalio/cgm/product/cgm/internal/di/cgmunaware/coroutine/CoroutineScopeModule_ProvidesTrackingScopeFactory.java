package com.meldalio.cgm.product.cgm.internal.di.cgmunaware.coroutine;

import hy.c0_2;

import og.b_2;

import zt.d_2;

public final class CoroutineScopeModule_ProvidesTrackingScopeFactory implements d_2 {
  private final CoroutineScopeModule module;

  private CoroutineScopeModule_ProvidesTrackingScopeFactory(CoroutineScopeModule module) {
    this.module = module;
  }

  public static CoroutineScopeModule_ProvidesTrackingScopeFactory create(
      CoroutineScopeModule module) {
    return new CoroutineScopeModule_ProvidesTrackingScopeFactory(module);
  }

  public static c0_2 providesTrackingScope(CoroutineScopeModule instance) {
    c0_2 scope = instance.providesTrackingScope();
    b_2.j(scope);
    return scope;
  }

  /**
   * Same module method on each call; whether tracking work shares one scope depends on
   * CoroutineScopeModule returning the same instance.
   */
  @Override
  public c0_2 get() {
    return providesTrackingScope(module);
  }
}
