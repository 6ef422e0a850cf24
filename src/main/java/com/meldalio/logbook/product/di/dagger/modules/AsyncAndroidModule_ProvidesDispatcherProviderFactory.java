/*
 * Supplies the DispatcherProvider type that the scope factories in this package take as input,
 * obtaining it from a held AsyncAndroidModule. get() calls the static providesDispatcherProvider,
 * which invokes the module's method and rejects a null result with a NullPointerException; no
 * value is cached between calls.
 */
package com.meldalio.logbook.product.di.dagger.modules;

import com.meldalio.async.coroutine.DispatcherProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AsyncAndroidModule_ProvidesDispatcherProviderFactory implements Factory<DispatcherProvider> {
  private final AsyncAndroidModule module;

  public AsyncAndroidModule_ProvidesDispatcherProviderFactory(AsyncAndroidModule module) {
    this.module = module;
  }

  @Override
  public DispatcherProvider get() {
    return providesDispatcherProvider(module);
  }

  public static AsyncAndroidModule_ProvidesDispatcherProviderFactory create(
      AsyncAndroidModule module) {
    return new AsyncAndroidModule_ProvidesDispatcherProviderFactory(module);
  }

  public static DispatcherProvider providesDispatcherProvider(AsyncAndroidModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesDispatcherProvider());
  }
}
