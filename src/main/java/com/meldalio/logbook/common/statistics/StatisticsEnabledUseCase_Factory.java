package com.meldalio.logbook.common.statistics;

import inject.DependencyProvider;

import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider;
import com.meldalio.logbook.common.user.usertherapy.TherapyConfigurationProvider;

import factory.Factory;

/**
 * Each get() asks both providers and returns a new StatisticsEnabledUseCase. Nothing is cached, so
 * a change in what the providers return shows up in the next instance.
 */
public final class StatisticsEnabledUseCase_Factory implements Factory {
  private final DependencyProvider enabledFeatureProvider;

  private final DependencyProvider therapyConfigurationProvider;

  @Override
  public StatisticsEnabledUseCase get() {
    return newInstance((EnabledFeatureProvider) enabledFeatureProvider.get(), (TherapyConfigurationProvider) therapyConfigurationProvider.get());
  }

  public StatisticsEnabledUseCase_Factory(DependencyProvider enabledFeatureProvider,
      DependencyProvider therapyConfigurationProvider) {
    this.enabledFeatureProvider = enabledFeatureProvider;
    this.therapyConfigurationProvider = therapyConfigurationProvider;
  }

  public static StatisticsEnabledUseCase_Factory create(
      DependencyProvider enabledFeatureProvider,
      DependencyProvider therapyConfigurationProvider) {
    return new StatisticsEnabledUseCase_Factory(enabledFeatureProvider, therapyConfigurationProvider);
  }

  public static StatisticsEnabledUseCase newInstance(EnabledFeatureProvider enabledFeatureProvider,
      TherapyConfigurationProvider therapyConfigurationProvider) {
    return new StatisticsEnabledUseCase(enabledFeatureProvider, therapyConfigurationProvider);
  }
}
