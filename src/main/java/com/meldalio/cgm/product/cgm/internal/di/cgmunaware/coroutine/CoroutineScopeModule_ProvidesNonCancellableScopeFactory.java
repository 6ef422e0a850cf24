package com.meldalio.cgm.product.cgm.internal.di.cgmunaware.coroutine;

import hy.c0_2;

import og.b_2;

import zt.d_2;

public final class CoroutineScopeModule_ProvidesNonCancellableScopeFactory implements d_2 {
  private final CoroutineScopeModule module;

  private CoroutineScopeModule_ProvidesNonCancellableScopeFactory(CoroutineScopeModule module) {
    this.module = module;
  }

  public static CoroutineScopeModule_ProvidesNonCancellableScopeFactory create(
      CoroutineScopeModule module) {
    return new CoroutineScopeModule_ProvidesNonCancellableScopeFactory(module);
  }

  /**
   * The scope comes straight from the module with no wrapping, so its cancellation behaviour is
   * set by CoroutineScopeModule, not here.
   */
  public static c0_2 providesNonCancellableScope(CoroutineScopeModule instance) {
    c0_2 scope = instance.providesNonCancellableScope();
    b_2.j(scope);
    return scope;
  }

  @Override
  public c0_2 get() {
    return providesNonCancellableScope(module);
  }
}
