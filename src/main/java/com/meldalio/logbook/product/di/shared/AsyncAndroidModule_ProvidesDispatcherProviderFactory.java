/*
 * Supplies a DispatcherProvider to Dagger by calling AsyncAndroidModule's no-argument
 * providesDispatcherProvider and null-checking the result. The coroutine-scope factories in this
 * package take their DispatcherProvider from a provider of this type.
 */
package com.meldalio.logbook.product.di.shared;

import com.meldalio.async.coroutine.DispatcherProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AsyncAndroidModule_ProvidesDispatcherProviderFactory implements Factory<DispatcherProvider> {
  private final AsyncAndroidModule module;

  private AsyncAndroidModule_ProvidesDispatcherProviderFactory(AsyncAndroidModule module) {
    this.module = module;
  }

  @Override
  public DispatcherProvider get() {
    // Calls the module again on every get(); any reuse of one instance has to come from outside
    // this factory.
    return providesDispatcherProvider(module);
  }

  public static AsyncAndroidModule_ProvidesDispatcherProviderFactory create(AsyncAndroidModule module) {
    return new AsyncAndroidModule_ProvidesDispatcherProviderFactory(module);
  }

  /**
   * Calls {@link AsyncAndroidModule#providesDispatcherProvider()} and checks the result for null.
   */
  public static DispatcherProvider providesDispatcherProvider(AsyncAndroidModule instance) {
    DispatcherProvider provider = instance.providesDispatcherProvider();
    // Throws NullPointerException on a null result.
    Preconditions.checkNotNull(provider);
    return provider;
  }
}
