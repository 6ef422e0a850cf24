/*
 * Builds a DefaultCoroutineScope from a DispatcherProvider by calling a method on a held
 * AsyncAndroidModule instance. get() resolves the dispatcher provider and passes it, with the
 * module, to the static providesDefaultCoroutineScope, which returns the module's scope after a
 * null check.
 */
package com.meldalio.logbook.product.di.dagger.modules;

import com.meldalio.async.coroutine.DefaultCoroutineScope;
import com.meldalio.async.coroutine.DispatcherProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AsyncAndroidModule_ProvidesDefaultCoroutineScopeFactory implements Factory<DefaultCoroutineScope> {
  /**
   * Module object whose instance method creates the scope. create() must be given it, unlike the
   * companion-based factories, which need no module.
   */
  private final AsyncAndroidModule module;

  private final Provider<DispatcherProvider> dispatcherProvider;

  public AsyncAndroidModule_ProvidesDefaultCoroutineScopeFactory(AsyncAndroidModule module,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.module = module;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public DefaultCoroutineScope get() {
    return providesDefaultCoroutineScope(module, dispatcherProvider.get());
  }

  public static AsyncAndroidModule_ProvidesDefaultCoroutineScopeFactory create(
      AsyncAndroidModule module, Provider<DispatcherProvider> dispatcherProvider) {
    return new AsyncAndroidModule_ProvidesDefaultCoroutineScopeFactory(module, dispatcherProvider);
  }

  public static DefaultCoroutineScope providesDefaultCoroutineScope(AsyncAndroidModule instance,
      DispatcherProvider dispatcherProvider) {
    return Preconditions.checkNotNullFromProvides(instance.providesDefaultCoroutineScope(dispatcherProvider));
  }
}
