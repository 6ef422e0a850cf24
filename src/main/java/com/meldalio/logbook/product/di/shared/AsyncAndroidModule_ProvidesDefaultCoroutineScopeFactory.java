package com.meldalio.logbook.product.di.shared;

import com.meldalio.async.coroutine.DefaultCoroutineScope;
import com.meldalio.async.coroutine.DispatcherProvider;

import checks.NullCheck;

import inject.Factory;
import inject.Provider2;

/**
 * Builds a DefaultCoroutineScope from the module and a DispatcherProvider. Nothing is cached here,
 * so each get() calls the module anew.
 */
public final class AsyncAndroidModule_ProvidesDefaultCoroutineScopeFactory implements Factory<DefaultCoroutineScope> {
  private final AsyncAndroidModule module;

  private final Provider2<DispatcherProvider> dispatcherProvider;

  private AsyncAndroidModule_ProvidesDefaultCoroutineScopeFactory(AsyncAndroidModule module,
      Provider2<DispatcherProvider> dispatcherProvider) {
    this.module = module;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public DefaultCoroutineScope get() {
    // The dispatcher provider is resolved on every call, before the module runs. Whether it hands
    // back the same instance each time depends on that provider.
    return providesDefaultCoroutineScope(module, dispatcherProvider.get());
  }

  public static AsyncAndroidModule_ProvidesDefaultCoroutineScopeFactory create(AsyncAndroidModule module,
      Provider2<DispatcherProvider> dispatcherProvider) {
    return new AsyncAndroidModule_ProvidesDefaultCoroutineScopeFactory(module, dispatcherProvider);
  }

  /**
   * Calls {@link AsyncAndroidModule#providesDefaultCoroutineScope(DispatcherProvider)} and checks the result for null.
   */
  public static DefaultCoroutineScope providesDefaultCoroutineScope(AsyncAndroidModule instance,
      DispatcherProvider dispatcherProvider) {
    DefaultCoroutineScope scope = instance.providesDefaultCoroutineScope(dispatcherProvider);
    NullCheck.checkNotNull(scope);
    return scope;
  }
}
