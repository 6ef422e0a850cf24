/*
 * Supplies a DispatcherProvider for injection by asking GmiModule on every get() call. Nothing is
 * cached here, so each call returns whatever the module method returns.
 */
package com.meldalio.cgm.product.cgm.internal.di.cgmaware.gmi;

import dagger.internal.Preconditions;

import com.meldalio.async.coroutine.DispatcherProvider;

import dagger.internal.Factory;

public final class GmiModule_ProvidesDispatcherProviderFactory implements Factory<DispatcherProvider> {
  private final GmiModule module;

  private GmiModule_ProvidesDispatcherProviderFactory(GmiModule module) {
    this.module = module;
  }

  @Override
  public DispatcherProvider get() {
    return providesDispatcherProvider(module);
  }

  public static GmiModule_ProvidesDispatcherProviderFactory create(GmiModule module) {
    return new GmiModule_ProvidesDispatcherProviderFactory(module);
  }

  public static DispatcherProvider providesDispatcherProvider(GmiModule instance) {
    DispatcherProvider provider = instance.providesDispatcherProvider();
    // A null from the module method is turned into a NullPointerException here rather than being
    // handed on to a dependent.
    Preconditions.checkNotNullFromProvides(provider);
    return provider;
  }
}
