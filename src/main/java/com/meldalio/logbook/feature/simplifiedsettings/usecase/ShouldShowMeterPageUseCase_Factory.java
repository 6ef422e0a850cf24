/*
 * Dagger factory for ShouldShowMeterPageUseCase that pairs a SimplifiedSettingsBgMeterProvider
 * with an EnabledFeatureProvider. The two providers are kept in the order create receives them.
 * get() resolves both and forwards them to newInstance in that same order, constructing a new use
 * case each time.
 */
package com.meldalio.logbook.feature.simplifiedsettings.usecase;

import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider;
import com.meldalio.logbook.feature.simplifiedsettings.device.SimplifiedSettingsBgMeterProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ShouldShowMeterPageUseCase_Factory implements Factory {
  private final Provider simplifiedSettingsBgMeterProvider;

  private final Provider enabledFeatureProvider;

  private ShouldShowMeterPageUseCase_Factory(
      Provider simplifiedSettingsBgMeterProvider,
      Provider enabledFeatureProvider) {
    this.simplifiedSettingsBgMeterProvider = simplifiedSettingsBgMeterProvider;
    this.enabledFeatureProvider = enabledFeatureProvider;
  }

  @Override
  public ShouldShowMeterPageUseCase get() {
    return newInstance((SimplifiedSettingsBgMeterProvider) simplifiedSettingsBgMeterProvider.get(), (EnabledFeatureProvider) enabledFeatureProvider.get());
  }

  public static ShouldShowMeterPageUseCase_Factory create(
      Provider simplifiedSettingsBgMeterProvider,
      Provider enabledFeatureProvider) {
    return new ShouldShowMeterPageUseCase_Factory(simplifiedSettingsBgMeterProvider, enabledFeatureProvider);
  }

  /**
   * Takes the meter provider first and the feature provider second, matching the constructor;
   * callers building the use case by hand must keep this order.
   */
  public static ShouldShowMeterPageUseCase newInstance(
      SimplifiedSettingsBgMeterProvider simplifiedSettingsBgMeterProvider,
      EnabledFeatureProvider enabledFeatureProvider) {
    return new ShouldShowMeterPageUseCase(simplifiedSettingsBgMeterProvider, enabledFeatureProvider);
  }
}
