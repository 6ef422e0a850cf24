package com.meldalio.cgm.feature.nightlowforecast.android.enable;

import com.meldalio.cgm.feature.nightlowforecast.api.NightLowForecastFeature;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds the coordinator on demand. Each get() creates a new instance with the feature the provider
 * gives at that moment, not when the factory was built.
 */
public final class NightLowForecastEnableCoordinator_Factory implements Factory<NightLowForecastEnableCoordinator> {
  private final Provider<NightLowForecastFeature> nightLowForecastFeatureProvider;

  public NightLowForecastEnableCoordinator_Factory(
      Provider<NightLowForecastFeature> nightLowForecastFeatureProvider) {
    this.nightLowForecastFeatureProvider = nightLowForecastFeatureProvider;
  }

  @Override
  public NightLowForecastEnableCoordinator get() {
    return newInstance(nightLowForecastFeatureProvider.get());
  }

  public static NightLowForecastEnableCoordinator_Factory create(
      Provider<NightLowForecastFeature> nightLowForecastFeatureProvider) {
    return new NightLowForecastEnableCoordinator_Factory(nightLowForecastFeatureProvider);
  }

  public static NightLowForecastEnableCoordinator newInstance(NightLowForecastFeature nightLowForecastFeature) {
    return new NightLowForecastEnableCoordinator(nightLowForecastFeature);
  }
}
