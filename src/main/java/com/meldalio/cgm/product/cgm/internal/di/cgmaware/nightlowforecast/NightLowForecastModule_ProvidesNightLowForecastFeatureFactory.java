/*
 * Provides a NightLowForecastFeature from NightLowForecastModule: create() binds a module
 * instance, and every later get() calls the module's providesNightLowForecastFeature again, with
 * no caching of its own.
 */
package com.meldalio.cgm.product.cgm.internal.di.cgmaware.nightlowforecast;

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

  public static NightLowForecastFeature providesNightLowForecastFeature(
      NightLowForecastModule instance) {
    // This check throws if the module returns null. The factory keeps no copy, so repeated get()
    // calls yield one object only if the module itself returns the same one.
    return Preconditions.checkNotNullFromProvides(instance.providesNightLowForecastFeature());
  }
}
