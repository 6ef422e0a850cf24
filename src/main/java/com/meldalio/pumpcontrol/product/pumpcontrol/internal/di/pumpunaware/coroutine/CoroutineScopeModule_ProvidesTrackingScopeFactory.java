/*
 * Supplies the CoroutineScope that CoroutineScopeModule returns from providesTrackingScope. get
 * passes the stored module to the static method, which can also be called directly without a
 * factory.
 */
package com.meldalio.pumpcontrol.product.pumpcontrol.internal.di.pumpunaware.coroutine;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import kotlinx.coroutines.CoroutineScope;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CoroutineScopeModule_ProvidesTrackingScopeFactory implements Factory {
  private final CoroutineScopeModule module;

  private CoroutineScopeModule_ProvidesTrackingScopeFactory(CoroutineScopeModule module) {
    this.module = module;
  }

  @Override
  public CoroutineScope get() {
    return providesTrackingScope(module);
  }

  public static CoroutineScopeModule_ProvidesTrackingScopeFactory create(CoroutineScopeModule module) {
    return new CoroutineScopeModule_ProvidesTrackingScopeFactory(module);
  }

  // Calls the module once per invocation and throws NullPointerException through Preconditions if
  // it yields null.
  public static CoroutineScope providesTrackingScope(CoroutineScopeModule instance) {
    CoroutineScope scope = instance.providesTrackingScope();
    Preconditions.checkNotNullFromProvides(scope);
    return scope;
  }
}
