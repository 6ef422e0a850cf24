/*
 * Hands out the DelayProvider built by a held AsyncAndroidModule and needs no other dependencies.
 * get() calls the static providesDelayProvider, which invokes the module's method and throws a
 * NullPointerException if it returns null; nothing is cached, so each call reaches the module
 * again.
 */
package com.meldalio.logbook.product.di.dagger.modules;

import com.meldalio.async.coroutine.DelayProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AsyncAndroidModule_ProvidesDelayProviderFactory implements Factory<DelayProvider> {
  private final AsyncAndroidModule module;

  public AsyncAndroidModule_ProvidesDelayProviderFactory(AsyncAndroidModule module) {
    this.module = module;
  }

  @Override
  public DelayProvider get() {
    return providesDelayProvider(module);
  }

  public static AsyncAndroidModule_ProvidesDelayProviderFactory create(AsyncAndroidModule module) {
    return new AsyncAndroidModule_ProvidesDelayProviderFactory(module);
  }

  public static DelayProvider providesDelayProvider(AsyncAndroidModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesDelayProvider());
  }
}
