/*
 * Supplies a DelayProvider to Dagger by calling AsyncAndroidModule's no-argument
 * providesDelayProvider. The call is null-checked.
 */
package com.meldalio.logbook.product.di.shared;

import com.meldalio.async.coroutine.DelayProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AsyncAndroidModule_ProvidesDelayProviderFactory implements Factory<DelayProvider> {
  private final AsyncAndroidModule module;

  private AsyncAndroidModule_ProvidesDelayProviderFactory(AsyncAndroidModule module) {
    this.module = module;
  }

  @Override
  public DelayProvider get() {
    // The module is the only input; there are no other dependencies to resolve first.
    return providesDelayProvider(module);
  }

  /**
   * Builds a new factory on every call; the module passed in is held for that factory's lifetime.
   */
  public static AsyncAndroidModule_ProvidesDelayProviderFactory create(AsyncAndroidModule module) {
    return new AsyncAndroidModule_ProvidesDelayProviderFactory(module);
  }

  /**
   * Calls {@link AsyncAndroidModule#providesDelayProvider()} and checks the result for null.
   */
  public static DelayProvider providesDelayProvider(AsyncAndroidModule instance) {
    DelayProvider provider = instance.providesDelayProvider();
    // Throws NullPointerException if the module returns null.
    Preconditions.checkNotNull(provider);
    return provider;
  }
}
