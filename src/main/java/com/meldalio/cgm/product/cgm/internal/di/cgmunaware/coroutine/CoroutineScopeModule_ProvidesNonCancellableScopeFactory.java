/*
 * Lets Dagger obtain the CoroutineScope that the module's providesNonCancellableScope method
 * returns. get() goes through the static helper, and neither one caches, so every call reaches the
 * module.
 */
package com.meldalio.cgm.product.cgm.internal.di.cgmunaware.coroutine;

import kotlinx.coroutines.CoroutineScope;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class CoroutineScopeModule_ProvidesNonCancellableScopeFactory implements Factory {
  private final CoroutineScopeModule module;

  private CoroutineScopeModule_ProvidesNonCancellableScopeFactory(CoroutineScopeModule module) {
    this.module = module;
  }

  public static CoroutineScopeModule_ProvidesNonCancellableScopeFactory create(
      CoroutineScopeModule module) {
    return new CoroutineScopeModule_ProvidesNonCancellableScopeFactory(module);
  }

  public static CoroutineScope providesNonCancellableScope(CoroutineScopeModule instance) {
    CoroutineScope scope = instance.providesNonCancellableScope();
    // Stops here with a NullPointerException when the module returned null, so no null scope is
    // handed on.
    Preconditions.checkNotNullFromProvides(scope);
    return scope;
  }

  @Override
  public CoroutineScope get() {
    return providesNonCancellableScope(module);
  }
}
