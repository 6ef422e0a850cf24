/*
 * Hands out the CurrentTimeProvider built by ApiCoreModule; the factory stores only the module and
 * calls its provider method on every get.
 */
package com.meldalio.android.objectgraph;

import com.meldalio.time.core.CurrentTimeProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiCoreModule_ProvidesCurrentTimeProviderFactory implements Factory<CurrentTimeProvider> {
  private final ApiCoreModule module;

  public ApiCoreModule_ProvidesCurrentTimeProviderFactory(ApiCoreModule module) {
    this.module = module;
  }

  @Override
  public CurrentTimeProvider get() {
    return providesCurrentTimeProvider(module);
  }

  public static ApiCoreModule_ProvidesCurrentTimeProviderFactory create(ApiCoreModule module) {
    return new ApiCoreModule_ProvidesCurrentTimeProviderFactory(module);
  }

  public static CurrentTimeProvider providesCurrentTimeProvider(ApiCoreModule instance) {
    // A null from the module method becomes a NullPointerException here rather than an injected
    // null.
    return Preconditions.checkNotNullFromProvides(instance.providesCurrentTimeProvider());
  }
}
