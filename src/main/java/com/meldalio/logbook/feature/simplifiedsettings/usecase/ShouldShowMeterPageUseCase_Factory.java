package com.meldalio.logbook.feature.simplifiedsettings.usecase;

import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider;
import com.meldalio.logbook.feature.simplifiedsettings.device.SimplifiedSettingsBgMeterProvider;

import zt.d_2;
import zt.g_2;

/**
 * Each get() constructs a new ShouldShowMeterPageUseCase; nothing is cached.
 */
public final class ShouldShowMeterPageUseCase_Factory implements d_2 {
  private final g_2 simplifiedSettingsBgMeterProvider;

  private final g_2 enabledFeatureProvider;

  private ShouldShowMeterPageUseCase_Factory(
      g_2 simplifiedSettingsBgMeterProvider,
      g_2 enabledFeatureProvider) {
    this.simplifiedSettingsBgMeterProvider = simplifiedSettingsBgMeterProvider;
    this.enabledFeatureProvider = enabledFeatureProvider;
  }

  @Override
  public ShouldShowMeterPageUseCase get() {
    // The bg meter provider is queried before the enabled-feature provider, and both casts must
    // match newInstance's parameter order.
    return newInstance((SimplifiedSettingsBgMeterProvider) simplifiedSettingsBgMeterProvider.get(), (EnabledFeatureProvider) enabledFeatureProvider.get());
  }

  /**
   * Argument order must match the casts in get(): meter provider first, feature provider second.
   */
  public static ShouldShowMeterPageUseCase_Factory create(
      g_2 simplifiedSettingsBgMeterProvider,
      g_2 enabledFeatureProvider) {
    return new ShouldShowMeterPageUseCase_Factory(simplifiedSettingsBgMeterProvider, enabledFeatureProvider);
  }

  public static ShouldShowMeterPageUseCase newInstance(
      SimplifiedSettingsBgMeterProvider simplifiedSettingsBgMeterProvider,
      EnabledFeatureProvider enabledFeatureProvider) {
    return new ShouldShowMeterPageUseCase(simplifiedSettingsBgMeterProvider, enabledFeatureProvider);
  }
}
