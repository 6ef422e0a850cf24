/*
 * Builds GetNightLowForecastSettingsUseCase objects around a CgmSettingsProvider. get() fetches
 * the provider's current value and passes it to newInstance, which calls the use case constructor
 * directly; create() only wraps the Provider and fetches nothing until get() runs.
 */
package com.meldalio.cgm.feature.nightlowforecast.android.result;

import com.meldalio.cgm.common.settings.CgmSettingsProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetNightLowForecastSettingsUseCase_Factory implements Factory<GetNightLowForecastSettingsUseCase> {
  private final Provider<CgmSettingsProvider> settingsProvider;

  public GetNightLowForecastSettingsUseCase_Factory(
      Provider<CgmSettingsProvider> settingsProvider) {
    this.settingsProvider = settingsProvider;
  }

  @Override
  public GetNightLowForecastSettingsUseCase get() {
    return newInstance(settingsProvider.get());
  }

  public static GetNightLowForecastSettingsUseCase_Factory create(
      Provider<CgmSettingsProvider> settingsProvider) {
    return new GetNightLowForecastSettingsUseCase_Factory(settingsProvider);
  }

  /**
   * Usable without a factory when the caller already holds a CgmSettingsProvider.
   */
  public static GetNightLowForecastSettingsUseCase newInstance(CgmSettingsProvider settingsProvider) {
    return new GetNightLowForecastSettingsUseCase(settingsProvider);
  }
}
