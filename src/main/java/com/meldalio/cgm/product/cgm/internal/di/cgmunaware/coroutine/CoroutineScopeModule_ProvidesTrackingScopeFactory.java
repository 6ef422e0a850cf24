/*
 * Passes Dagger the CoroutineScope made by the module's providesTrackingScope method. This class
 * holds only the module, and every get() call delegates to it through the static helper.
 */
package com.meldalio.cgm.product.cgm.internal.di.cgmunaware.coroutine;

import kotlinx.coroutines.CoroutineScope;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class CoroutineScopeModule_ProvidesTrackingScopeFactory implements Factory {
  private final CoroutineScopeModule module;

  private CoroutineScopeModule_ProvidesTrackingScopeFactory(CoroutineScopeModule module) {
    this.module = module;
  }

  public static CoroutineScopeModule_ProvidesTrackingScopeFactory create(
      CoroutineScopeModule module) {
    return new CoroutineScopeModule_ProvidesTrackingScopeFactory(module);
  }

  public static CoroutineScope providesTrackingScope(CoroutineScopeModule instance) {
    CoroutineScope scope = instance.providesTrackingScope();
    // Throws a NullPointerException if the module gave back null, rather than passing null on.
    Preconditions.checkNotNullFromProvides(scope);
    return scope;
  }

  @Override
  public CoroutineScope get() {
    return providesTrackingScope(module);
  }
}
