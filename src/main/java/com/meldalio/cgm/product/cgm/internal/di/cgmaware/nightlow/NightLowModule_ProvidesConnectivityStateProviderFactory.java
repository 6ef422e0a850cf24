/*
 * Supplies a ConnectivityStateProvider from NightLowModule. The module method takes no arguments,
 * so this factory depends only on the module instance passed to create().
 */
package com.meldalio.cgm.product.cgm.internal.di.cgmaware.nightlow;

import dagger.internal.Preconditions;

import com.meldalio.connectivity.api.ConnectivityStateProvider;

import dagger.internal.Factory;

public final class NightLowModule_ProvidesConnectivityStateProviderFactory implements Factory<ConnectivityStateProvider> {
  private final NightLowModule module;

  private NightLowModule_ProvidesConnectivityStateProviderFactory(NightLowModule module) {
    this.module = module;
  }

  @Override
  public ConnectivityStateProvider get() {
    return providesConnectivityStateProvider(module);
  }

  public static NightLowModule_ProvidesConnectivityStateProviderFactory create(
      NightLowModule module) {
    return new NightLowModule_ProvidesConnectivityStateProviderFactory(module);
  }

  /**
   * Callable directly with a module instance, without going through a factory object.
   */
  public static ConnectivityStateProvider providesConnectivityStateProvider(NightLowModule instance) {
    ConnectivityStateProvider provider = instance.providesConnectivityStateProvider();
    // A null return from the module is reported as a NullPointerException here instead of reaching
    // the injection site.
    Preconditions.checkNotNullFromProvides(provider);
    return provider;
  }
}
