/*
 * Supplies a LimitLineStyleProvider to dependency injection by delegating to PatternModule, either
 * through a Factory instance whose get() forwards to the static provision method or by calling
 * that static method directly.
 */
package com.meldalio.cgm.product.cgm.internal.di.cgmunaware.patterns;

import com.meldalio.ui.components.therapygraph.limitlines.LimitLineStyleProvider;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class PatternModule_ProvidesLimitLineStyleProviderFactory implements Factory<LimitLineStyleProvider> {
  /**
   * Held for the factory's lifetime; every get() call asks this same module again, so no result is
   * cached here.
   */
  private final PatternModule module;

  private PatternModule_ProvidesLimitLineStyleProviderFactory(PatternModule module) {
    this.module = module;
  }

  @Override
  public LimitLineStyleProvider get() {
    return providesLimitLineStyleProvider(module);
  }

  public static PatternModule_ProvidesLimitLineStyleProviderFactory create(PatternModule module) {
    return new PatternModule_ProvidesLimitLineStyleProviderFactory(module);
  }

  public static LimitLineStyleProvider providesLimitLineStyleProvider(PatternModule instance) {
    LimitLineStyleProvider provider = instance.providesLimitLineStyleProvider();
    // The module's result passes through Preconditions.checkNotNull before it is handed out.
    Preconditions.checkNotNull(provider);
    return provider;
  }
}
