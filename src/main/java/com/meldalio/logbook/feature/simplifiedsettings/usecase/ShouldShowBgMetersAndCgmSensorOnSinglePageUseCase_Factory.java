/*
 * Dagger factory whose get() takes one EnabledFeatureProvider from its provider and builds a new
 * ShouldShowBgMetersAndCgmSensorOnSinglePageUseCase through newInstance. create is the public
 * entry point because the constructor is private.
 */
package com.meldalio.logbook.feature.simplifiedsettings.usecase;

import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ShouldShowBgMetersAndCgmSensorOnSinglePageUseCase_Factory implements Factory {
  private final Provider enabledFeatureProvider;

  private ShouldShowBgMetersAndCgmSensorOnSinglePageUseCase_Factory(
      Provider enabledFeatureProvider) {
    this.enabledFeatureProvider = enabledFeatureProvider;
  }

  @Override
  public ShouldShowBgMetersAndCgmSensorOnSinglePageUseCase get() {
    // The provider is read on every get(), and a value of another type fails here with
    // ClassCastException.
    return newInstance((EnabledFeatureProvider) enabledFeatureProvider.get());
  }

  public static ShouldShowBgMetersAndCgmSensorOnSinglePageUseCase_Factory create(
      Provider enabledFeatureProvider) {
    return new ShouldShowBgMetersAndCgmSensorOnSinglePageUseCase_Factory(enabledFeatureProvider);
  }

  public static ShouldShowBgMetersAndCgmSensorOnSinglePageUseCase newInstance(
      EnabledFeatureProvider enabledFeatureProvider) {
    return new ShouldShowBgMetersAndCgmSensorOnSinglePageUseCase(enabledFeatureProvider);
  }
}
