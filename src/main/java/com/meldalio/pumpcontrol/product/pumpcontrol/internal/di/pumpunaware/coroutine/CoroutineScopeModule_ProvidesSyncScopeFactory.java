/*
 * Supplies the CoroutineScope that CoroutineScopeModule returns from providesSyncScope. Each get
 * forwards the stored module to the static method, which calls the module afresh on every request.
 */
package com.meldalio.pumpcontrol.product.pumpcontrol.internal.di.pumpunaware.coroutine;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import kotlinx.coroutines.CoroutineScope;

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
  public CoroutineScope get() {
    return providesSyncScope(module);
  }

  // Only wraps the module; no scope is created until get is called.
  public static CoroutineScopeModule_ProvidesSyncScopeFactory create(CoroutineScopeModule module) {
    return new CoroutineScopeModule_ProvidesSyncScopeFactory(module);
  }

  // Static form usable without a factory; the scope passes through Preconditions.checkNotNullFromProvides before it is returned.
  public static CoroutineScope providesSyncScope(CoroutineScopeModule instance) {
    CoroutineScope scope = instance.providesSyncScope();
    Preconditions.checkNotNullFromProvides(scope);
    return scope;
  }
}
