/*
 * Creates a UiCoroutineScope from a DispatcherProvider through a held AsyncAndroidModule instance,
 * in the same shape as the IO and default scope factories. get() resolves the dispatcher provider
 * and passes it, with the module, to the static providesUiCoroutineScope, which returns the
 * module's result after a null check.
 */
package com.meldalio.logbook.product.di.dagger.modules;

import com.meldalio.async.coroutine.DispatcherProvider;
import com.meldalio.async.coroutine.UiCoroutineScope;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AsyncAndroidModule_ProvidesUiCoroutineScopeFactory implements Factory<UiCoroutineScope> {
  private final AsyncAndroidModule module;

  private final Provider<DispatcherProvider> dispatcherProvider;

  public AsyncAndroidModule_ProvidesUiCoroutineScopeFactory(AsyncAndroidModule module,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.module = module;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public UiCoroutineScope get() {
    // The module is passed explicitly because providesUiCoroutineScope is static and cannot reach
    // this factory's field.
    return providesUiCoroutineScope(module, dispatcherProvider.get());
  }

  public static AsyncAndroidModule_ProvidesUiCoroutineScopeFactory create(AsyncAndroidModule module,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new AsyncAndroidModule_ProvidesUiCoroutineScopeFactory(module, dispatcherProvider);
  }

  public static UiCoroutineScope providesUiCoroutineScope(AsyncAndroidModule instance,
      DispatcherProvider dispatcherProvider) {
    return Preconditions.checkNotNullFromProvides(instance.providesUiCoroutineScope(dispatcherProvider));
  }
}
