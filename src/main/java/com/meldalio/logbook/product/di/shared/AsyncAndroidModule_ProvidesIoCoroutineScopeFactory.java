package com.meldalio.logbook.product.di.shared;

import com.meldalio.async.coroutine.DispatcherProvider;
import com.meldalio.async.coroutine.IoCoroutineScope;

import checks.NullCheck;

import inject.Factory;
import inject.Provider2;

/**
 * Builds the IoCoroutineScope type that the time sync server factory takes. The dispatcher is
 * requested on every get() and nothing is stored here.
 */
public final class AsyncAndroidModule_ProvidesIoCoroutineScopeFactory implements Factory<IoCoroutineScope> {
  private final AsyncAndroidModule module;

  private final Provider2<DispatcherProvider> dispatcherProvider;

  private AsyncAndroidModule_ProvidesIoCoroutineScopeFactory(AsyncAndroidModule module,
      Provider2<DispatcherProvider> dispatcherProvider) {
    this.module = module;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public IoCoroutineScope get() {
    return providesIoCoroutineScope(module, dispatcherProvider.get());
  }

  public static AsyncAndroidModule_ProvidesIoCoroutineScopeFactory create(AsyncAndroidModule module,
      Provider2<DispatcherProvider> dispatcherProvider) {
    return new AsyncAndroidModule_ProvidesIoCoroutineScopeFactory(module, dispatcherProvider);
  }

  /**
   * Calls {@link AsyncAndroidModule#providesIoCoroutineScope(DispatcherProvider)} and checks the result for null.
   */
  public static IoCoroutineScope providesIoCoroutineScope(AsyncAndroidModule instance,
      DispatcherProvider dispatcherProvider) {
    // The null check runs before the return, so a module returning null is reported here instead
    // of in whichever binding consumes the scope.
    IoCoroutineScope scope = instance.providesIoCoroutineScope(dispatcherProvider);
    NullCheck.checkNotNull(scope);
    return scope;
  }
}
