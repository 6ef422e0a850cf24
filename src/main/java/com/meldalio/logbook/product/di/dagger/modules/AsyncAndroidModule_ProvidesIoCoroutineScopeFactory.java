/*
 * Creates an IoCoroutineScope from a DispatcherProvider through a held AsyncAndroidModule
 * instance. get() resolves the dispatcher provider first, then hands it with the module to the
 * static providesIoCoroutineScope, which returns the module's scope after a null check.
 */
package com.meldalio.logbook.product.di.dagger.modules;

import com.meldalio.async.coroutine.DispatcherProvider;
import com.meldalio.async.coroutine.IoCoroutineScope;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AsyncAndroidModule_ProvidesIoCoroutineScopeFactory implements Factory<IoCoroutineScope> {
  private final AsyncAndroidModule module;

  private final Provider<DispatcherProvider> dispatcherProvider;

  public AsyncAndroidModule_ProvidesIoCoroutineScopeFactory(AsyncAndroidModule module,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.module = module;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public IoCoroutineScope get() {
    // The dispatcher provider is resolved on every get(), and no scope is kept here, so each call
    // reaches the module method again.
    return providesIoCoroutineScope(module, dispatcherProvider.get());
  }

  public static AsyncAndroidModule_ProvidesIoCoroutineScopeFactory create(AsyncAndroidModule module,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new AsyncAndroidModule_ProvidesIoCoroutineScopeFactory(module, dispatcherProvider);
  }

  public static IoCoroutineScope providesIoCoroutineScope(AsyncAndroidModule instance,
      DispatcherProvider dispatcherProvider) {
    return Preconditions.checkNotNullFromProvides(instance.providesIoCoroutineScope(dispatcherProvider));
  }
}
