/*
 * Hands Dagger a ConnectivityStateProvider by asking NightLowForecastModule for one. get() and the
 * static providesConnectivityStateProvider share one path, so direct static callers get the same
 * null check as injection. Nothing is cached, so every get() calls the module method again.
 */
package com.meldalio.cgm.product.cgm.internal.di.cgmaware.nightlowforecast;

import com.meldalio.connectivity.api.ConnectivityStateProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NightLowForecastModule_ProvidesConnectivityStateProviderFactory implements Factory<ConnectivityStateProvider> {
  private final NightLowForecastModule module;

  public NightLowForecastModule_ProvidesConnectivityStateProviderFactory(NightLowForecastModule module) {
    this.module = module;
  }

  @Override
  public ConnectivityStateProvider get() {
    return providesConnectivityStateProvider(module);
  }

  public static NightLowForecastModule_ProvidesConnectivityStateProviderFactory create(
      NightLowForecastModule module) {
    return new NightLowForecastModule_ProvidesConnectivityStateProviderFactory(module);
  }

  public static ConnectivityStateProvider providesConnectivityStateProvider(
      NightLowForecastModule instance) {
    // A null from the module method fails here with an exception instead of reaching the consumer.
    return Preconditions.checkNotNullFromProvides(instance.providesConnectivityStateProvider());
  }
}
