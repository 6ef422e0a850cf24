package com.meldalio.logbook.common.statistics.usecase;

import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider;
import com.meldalio.logbook.common.user.usertherapy.TherapyConfigurationProvider;

import session.config.Factory;
import session.config.Provider2;

/**
 * Wires StatisticsEnabledUseCase to an EnabledFeatureProvider and a TherapyConfigurationProvider,
 * each from its own provider.
 */
public final class StatisticsEnabledUseCase_Factory implements Factory<StatisticsEnabledUseCase> {
  private final Provider2<EnabledFeatureProvider> enabledFeatureProvider;

  private final Provider2<TherapyConfigurationProvider> therapyConfigurationProvider;

  private StatisticsEnabledUseCase_Factory(
      Provider2<EnabledFeatureProvider> enabledFeatureProvider,
      Provider2<TherapyConfigurationProvider> therapyConfigurationProvider) {
    this.enabledFeatureProvider = enabledFeatureProvider;
    this.therapyConfigurationProvider = therapyConfigurationProvider;
  }

  @Override
  public StatisticsEnabledUseCase get() {
    // Both providers are queried on every get(), so each call builds a new use case.
    return newInstance(enabledFeatureProvider.get(), therapyConfigurationProvider.get());
  }

  public static StatisticsEnabledUseCase_Factory create(
      Provider2<EnabledFeatureProvider> enabledFeatureProvider,
      Provider2<TherapyConfigurationProvider> therapyConfigurationProvider) {
    // Stores the providers only. They are not queried here.
    return new StatisticsEnabledUseCase_Factory(enabledFeatureProvider, therapyConfigurationProvider);
  }

  /**
   * Constructs directly from existing dependencies, bypassing the providers.
   */
  public static StatisticsEnabledUseCase newInstance(
      EnabledFeatureProvider enabledFeatureProvider,
      TherapyConfigurationProvider therapyConfigurationProvider) {
    return new StatisticsEnabledUseCase(enabledFeatureProvider, therapyConfigurationProvider);
  }
}
