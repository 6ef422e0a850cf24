/*
 * Builds StatisticsEnabledUseCase from an EnabledFeatureProvider and a
 * TherapyConfigurationProvider; each is wrapped in a Dagger Provider and resolved only when get()
 * runs.
 */
package com.meldalio.logbook.common.statistics.usecase;

import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider;
import com.meldalio.logbook.common.user.usertherapy.TherapyConfigurationProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class StatisticsEnabledUseCase_Factory implements Factory<StatisticsEnabledUseCase> {
  /**
   * Both fields hold Providers even though their names end in "Provider" like the wrapped types,
   * so get() calls .get() once to obtain the actual feature and therapy configuration providers.
   */
  private final Provider<EnabledFeatureProvider> enabledFeatureProvider;

  private final Provider<TherapyConfigurationProvider> therapyConfigurationProvider;

  private StatisticsEnabledUseCase_Factory(
      Provider<EnabledFeatureProvider> enabledFeatureProvider,
      Provider<TherapyConfigurationProvider> therapyConfigurationProvider) {
    this.enabledFeatureProvider = enabledFeatureProvider;
    this.therapyConfigurationProvider = therapyConfigurationProvider;
  }

  @Override
  public StatisticsEnabledUseCase get() {
    // Resolves the feature provider first and the therapy configuration second, matching the
    // constructor's parameter order; each call yields a new use case.
    return newInstance(enabledFeatureProvider.get(), therapyConfigurationProvider.get());
  }

  public static StatisticsEnabledUseCase_Factory create(
      Provider<EnabledFeatureProvider> enabledFeatureProvider,
      Provider<TherapyConfigurationProvider> therapyConfigurationProvider) {
    return new StatisticsEnabledUseCase_Factory(enabledFeatureProvider, therapyConfigurationProvider);
  }

  public static StatisticsEnabledUseCase newInstance(
      EnabledFeatureProvider enabledFeatureProvider,
      TherapyConfigurationProvider therapyConfigurationProvider) {
    return new StatisticsEnabledUseCase(enabledFeatureProvider, therapyConfigurationProvider);
  }
}
