package com.meldalio.cgm.feature.nightlowforecast.android.enable;

import com.meldalio.cgm.common.settings.CgmSettingsProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds the coordinator on demand. Each get() creates a new instance and asks the settings
 * provider for its value at that moment, not when the factory was built.
 */
public final class NightLowForecastEnableCoordinator_Factory implements Factory<NightLowForecastEnableCoordinator> {
  private final Provider<CgmSettingsProvider> cgmSettingsProvider;

  public NightLowForecastEnableCoordinator_Factory(
      Provider<CgmSettingsProvider> cgmSettingsProvider) {
    this.cgmSettingsProvider = cgmSettingsProvider;
  }

  @Override
  public NightLowForecastEnableCoordinator get() {
    return newInstance(cgmSettingsProvider.get());
  }

  public static NightLowForecastEnableCoordinator_Factory create(
      Provider<CgmSettingsProvider> cgmSettingsProvider) {
    return new NightLowForecastEnableCoordinator_Factory(cgmSettingsProvider);
  }

  public static NightLowForecastEnableCoordinator newInstance(CgmSettingsProvider cgmSettingsProvider) {
    return new NightLowForecastEnableCoordinator(cgmSettingsProvider);
  }
}
