/*
 * Adapts NightLowForecastModule's provides method into a Dagger factory. The factory stores the
 * module instance, and get() delegates to the static helper, which calls the module and rejects a
 * null result.
 */
package com.meldalio.cgm.product.cgm.internal.di.cgmunaware.nightlowforecast;

import com.meldalio.cgm.feature.nightlowforecast.api.NightLowForecastFeature;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NightLowForecastModule_ProvidesNightLowForecastFeatureFactory implements Factory<NightLowForecastFeature> {
  private final NightLowForecastModule module;

  public NightLowForecastModule_ProvidesNightLowForecastFeatureFactory(
      NightLowForecastModule module) {
    this.module = module;
  }

  @Override
  public NightLowForecastFeature get() {
    return providesNightLowForecastFeature(module);
  }

  public static NightLowForecastModule_ProvidesNightLowForecastFeatureFactory create(
      NightLowForecastModule module) {
    return new NightLowForecastModule_ProvidesNightLowForecastFeatureFactory(module);
  }

  public static NightLowForecastFeature providesNightLowForecastFeature(NightLowForecastModule instance) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so a null feature never reaches an injection site.
    return Preconditions.checkNotNullFromProvides(instance.providesNightLowForecastFeature());
  }
}
