/*
 * Supplies a UiCoroutineScope to Dagger. Each get() resolves a DispatcherProvider from its
 * provider. It passes that DispatcherProvider, with the stored AsyncAndroidModule, to the static
 * providesUiCoroutineScope, which null-checks the scope before returning it. Nothing is cached
 * between calls.
 */
package com.meldalio.logbook.product.di.shared;

import com.meldalio.async.coroutine.DispatcherProvider;
import com.meldalio.async.coroutine.UiCoroutineScope;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Preconditions;

public final class AsyncAndroidModule_ProvidesUiCoroutineScopeFactory implements Factory<UiCoroutineScope> {
  private final AsyncAndroidModule module;

  /**
   * Supplies the dispatchers the module uses to build the UI scope; it is queried on every get().
   */
  private final Provider<DispatcherProvider> dispatcherProvider;

  private AsyncAndroidModule_ProvidesUiCoroutineScopeFactory(AsyncAndroidModule module,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.module = module;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public UiCoroutineScope get() {
    // Dependency first, then module call; a failing provider means the module is never invoked.
    return providesUiCoroutineScope(module, dispatcherProvider.get());
  }

  public static AsyncAndroidModule_ProvidesUiCoroutineScopeFactory create(AsyncAndroidModule module,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new AsyncAndroidModule_ProvidesUiCoroutineScopeFactory(module, dispatcherProvider);
  }

  /**
   * Calls {@link AsyncAndroidModule#providesUiCoroutineScope(DispatcherProvider)} and checks the result for null.
   */
  public static UiCoroutineScope providesUiCoroutineScope(AsyncAndroidModule instance,
      DispatcherProvider dispatcherProvider) {
    UiCoroutineScope scope = instance.providesUiCoroutineScope(dispatcherProvider);
    // Throws NullPointerException rather than returning a null scope.
    Preconditions.checkNotNull(scope);
    return scope;
  }
}
