/*
 * Supplies an IoCoroutineScope to Dagger. Each get() resolves a DispatcherProvider first. It then
 * passes that DispatcherProvider, with the stored AsyncAndroidModule, to the static
 * providesIoCoroutineScope, which null-checks the scope. Within this package, the time-sync server
 * factory takes its scope from a provider of this type.
 */
package com.meldalio.logbook.product.di.shared;

import com.meldalio.async.coroutine.DispatcherProvider;
import com.meldalio.async.coroutine.IoCoroutineScope;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Preconditions;

public final class AsyncAndroidModule_ProvidesIoCoroutineScopeFactory implements Factory<IoCoroutineScope> {
  private final AsyncAndroidModule module;

  /**
   * Read once per get() to obtain the dispatchers handed to the module.
   */
  private final Provider<DispatcherProvider> dispatcherProvider;

  private AsyncAndroidModule_ProvidesIoCoroutineScopeFactory(AsyncAndroidModule module,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.module = module;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public IoCoroutineScope get() {
    // The DispatcherProvider is resolved before the module method runs. A failure in that provider
    // therefore stops the call before any scope is built.
    return providesIoCoroutineScope(module, dispatcherProvider.get());
  }

  public static AsyncAndroidModule_ProvidesIoCoroutineScopeFactory create(AsyncAndroidModule module,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new AsyncAndroidModule_ProvidesIoCoroutineScopeFactory(module, dispatcherProvider);
  }

  /**
   * Calls {@link AsyncAndroidModule#providesIoCoroutineScope(DispatcherProvider)} and checks the result for null.
   */
  public static IoCoroutineScope providesIoCoroutineScope(AsyncAndroidModule instance,
      DispatcherProvider dispatcherProvider) {
    IoCoroutineScope scope = instance.providesIoCoroutineScope(dispatcherProvider);
    // Throws NullPointerException if the module returns null.
    Preconditions.checkNotNull(scope);
    return scope;
  }
}
