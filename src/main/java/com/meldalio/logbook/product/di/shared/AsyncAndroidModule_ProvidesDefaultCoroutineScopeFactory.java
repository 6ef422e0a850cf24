/*
 * Supplies a DefaultCoroutineScope to Dagger by handing a DispatcherProvider to
 * AsyncAndroidModule. On each get(), the factory resolves the DispatcherProvider from its
 * provider. It then calls the static providesDefaultCoroutineScope with the stored module, and
 * that call null-checks the scope.
 */
package com.meldalio.logbook.product.di.shared;

import com.meldalio.async.coroutine.DefaultCoroutineScope;
import com.meldalio.async.coroutine.DispatcherProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Preconditions;

public final class AsyncAndroidModule_ProvidesDefaultCoroutineScopeFactory implements Factory<DefaultCoroutineScope> {
  private final AsyncAndroidModule module;

  /**
   * Source of the dispatchers the module builds the scope from; it is read once per get().
   */
  private final Provider<DispatcherProvider> dispatcherProvider;

  private AsyncAndroidModule_ProvidesDefaultCoroutineScopeFactory(AsyncAndroidModule module,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.module = module;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public DefaultCoroutineScope get() {
    // Each call yields whatever the module returns for that call; this factory keeps no instance
    // between calls.
    return providesDefaultCoroutineScope(module, dispatcherProvider.get());
  }

  public static AsyncAndroidModule_ProvidesDefaultCoroutineScopeFactory create(AsyncAndroidModule module,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new AsyncAndroidModule_ProvidesDefaultCoroutineScopeFactory(module, dispatcherProvider);
  }

  /**
   * Calls {@link AsyncAndroidModule#providesDefaultCoroutineScope(DispatcherProvider)} and checks the result for null.
   */
  public static DefaultCoroutineScope providesDefaultCoroutineScope(AsyncAndroidModule instance,
      DispatcherProvider dispatcherProvider) {
    DefaultCoroutineScope scope = instance.providesDefaultCoroutineScope(dispatcherProvider);
    // A null scope fails here with NullPointerException rather than reaching callers.
    Preconditions.checkNotNull(scope);
    return scope;
  }
}
