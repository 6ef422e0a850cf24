package com.meldalio.logbook.common.therapydeviceconfiguration;

import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider;

import session.config.Factory;
import session.config.Provider2;

/**
 * Builds a new GetAvailableSettingsGlucoseSensorsUseCase on every get(), reading the feature
 * provider at call time rather than when the factory is created.
 */
public final class GetAvailableSettingsGlucoseSensorsUseCase_Factory implements Factory {
  private final Provider2 enabledFeatureProvider;

  private GetAvailableSettingsGlucoseSensorsUseCase_Factory(
      Provider2 enabledFeatureProvider) {
    this.enabledFeatureProvider = enabledFeatureProvider;
  }

  @Override
  public GetAvailableSettingsGlucoseSensorsUseCase get() {
    // The raw provider value is cast here, so a wrong type fails at get(), not at create().
    return newInstance((EnabledFeatureProvider) enabledFeatureProvider.get());
  }

  public static GetAvailableSettingsGlucoseSensorsUseCase_Factory create(
      Provider2 enabledFeatureProvider) {
    return new GetAvailableSettingsGlucoseSensorsUseCase_Factory(enabledFeatureProvider);
  }

  public static GetAvailableSettingsGlucoseSensorsUseCase newInstance(
      EnabledFeatureProvider enabledFeatureProvider) {
    return new GetAvailableSettingsGlucoseSensorsUseCase(enabledFeatureProvider);
  }
}
