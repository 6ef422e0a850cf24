/*
 * Supplies a DelayProvider by calling CoreModule.providesDelayProvider, which needs no other
 * dependency, and turning a null result into a NullPointerException.
 */
package com.meldalio.core.objectgraph;

import com.meldalio.async.coroutine.DelayProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CoreModule_ProvidesDelayProviderFactory implements Factory<DelayProvider> {
  private final CoreModule module;

  public CoreModule_ProvidesDelayProviderFactory(CoreModule module) {
    this.module = module;
  }

  @Override
  public DelayProvider get() {
    // Every get calls the module again, so no DelayProvider is cached here.
    return providesDelayProvider(module);
  }

  public static CoreModule_ProvidesDelayProviderFactory create(CoreModule module) {
    return new CoreModule_ProvidesDelayProviderFactory(module);
  }

  public static DelayProvider providesDelayProvider(CoreModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesDelayProvider());
  }
}
