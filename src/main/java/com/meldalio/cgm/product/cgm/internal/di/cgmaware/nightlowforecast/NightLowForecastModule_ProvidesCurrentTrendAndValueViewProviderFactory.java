/*
 * Supplies a TrendAndValueViewProvider by delegating to NightLowForecastModule's
 * providesCurrentTrendAndValueViewProvider. The factory holds only the module and takes no other
 * inputs, and each get() returns whatever the module method returns at that moment.
 */
package com.meldalio.cgm.product.cgm.internal.di.cgmaware.nightlowforecast;

import com.meldalio.cgm.feature.nightlowforecast.android.result.TrendAndValueViewProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NightLowForecastModule_ProvidesCurrentTrendAndValueViewProviderFactory implements Factory<TrendAndValueViewProvider> {
  private final NightLowForecastModule module;

  public NightLowForecastModule_ProvidesCurrentTrendAndValueViewProviderFactory(
      NightLowForecastModule module) {
    this.module = module;
  }

  @Override
  public TrendAndValueViewProvider get() {
    // Routing through the static method keeps the not-null check in one place for both injected
    // and direct use.
    return providesCurrentTrendAndValueViewProvider(module);
  }

  public static NightLowForecastModule_ProvidesCurrentTrendAndValueViewProviderFactory create(
      NightLowForecastModule module) {
    return new NightLowForecastModule_ProvidesCurrentTrendAndValueViewProviderFactory(module);
  }

  public static TrendAndValueViewProvider providesCurrentTrendAndValueViewProvider(
      NightLowForecastModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesCurrentTrendAndValueViewProvider());
  }
}
