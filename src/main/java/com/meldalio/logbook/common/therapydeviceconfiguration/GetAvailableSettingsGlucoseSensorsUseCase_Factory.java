/*
 * Builds GetAvailableSettingsGlucoseSensorsUseCase objects in the Dagger Factory form. create
 * stores a Provider, and each get pulls an EnabledFeatureProvider from it and hands it to
 * newInstance, which calls the constructor, so every get returns a new use case.
 */
package com.meldalio.logbook.common.therapydeviceconfiguration;

import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetAvailableSettingsGlucoseSensorsUseCase_Factory implements Factory {
  private final Provider enabledFeatureProvider;

  private GetAvailableSettingsGlucoseSensorsUseCase_Factory(
      Provider enabledFeatureProvider) {
    this.enabledFeatureProvider = enabledFeatureProvider;
  }

  @Override
  public GetAvailableSettingsGlucoseSensorsUseCase get() {
    // The raw Provider result is cast here, so a provider of the wrong type fails with
    // ClassCastException on get, not on create.
    return newInstance((EnabledFeatureProvider) enabledFeatureProvider.get());
  }

  public static GetAvailableSettingsGlucoseSensorsUseCase_Factory create(
      Provider enabledFeatureProvider) {
    return new GetAvailableSettingsGlucoseSensorsUseCase_Factory(enabledFeatureProvider);
  }

  public static GetAvailableSettingsGlucoseSensorsUseCase newInstance(
      EnabledFeatureProvider enabledFeatureProvider) {
    return new GetAvailableSettingsGlucoseSensorsUseCase(enabledFeatureProvider);
  }
}
