/*
 * Supplies the CoroutineScope returned by CoroutineScopeModule.providesNonCancellableScope. get
 * holds no state beyond the module and asks it again on each call, routing through the static
 * method.
 */
package com.meldalio.pumpcontrol.product.pumpcontrol.internal.di.pumpunaware.coroutine;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import kotlinx.coroutines.CoroutineScope;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CoroutineScopeModule_ProvidesNonCancellableScopeFactory implements Factory {
  private final CoroutineScopeModule module;

  private CoroutineScopeModule_ProvidesNonCancellableScopeFactory(CoroutineScopeModule module) {
    this.module = module;
  }

  @Override
  public CoroutineScope get() {
    return providesNonCancellableScope(module);
  }

  // No argument check happens here; a null module surfaces only on the first get.
  public static CoroutineScopeModule_ProvidesNonCancellableScopeFactory create(
      CoroutineScopeModule module) {
    return new CoroutineScopeModule_ProvidesNonCancellableScopeFactory(module);
  }

  // A null scope from the module stops here with NullPointerException from
  // Preconditions.checkNotNullFromProvides.
  public static CoroutineScope providesNonCancellableScope(CoroutineScopeModule instance) {
    CoroutineScope scope = instance.providesNonCancellableScope();
    Preconditions.checkNotNullFromProvides(scope);
    return scope;
  }
}
