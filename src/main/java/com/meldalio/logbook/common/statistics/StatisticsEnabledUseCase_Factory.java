/*
 * Builds StatisticsEnabledUseCase from an enabled feature provider and a therapy configuration
 * provider, resolving both on each get() call and passing them to the constructor through
 * newInstance(). No use case is cached, so each get() returns a new instance.
 */
package com.meldalio.logbook.common.statistics;

import dagger.internal.Provider;

import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider;
import com.meldalio.logbook.common.user.usertherapy.TherapyConfigurationProvider;

import dagger.internal.Factory;

public final class StatisticsEnabledUseCase_Factory implements Factory {
  private final Provider enabledFeatureProvider;

  private final Provider therapyConfigurationProvider;

  @Override
  public StatisticsEnabledUseCase get() {
    // The enabled feature provider comes first and the therapy configuration provider second. The
    // providers are raw, so swapping them in create() compiles but throws ClassCastException here.
    return newInstance((EnabledFeatureProvider) enabledFeatureProvider.get(), (TherapyConfigurationProvider) therapyConfigurationProvider.get());
  }

  public StatisticsEnabledUseCase_Factory(Provider enabledFeatureProvider,
      Provider therapyConfigurationProvider) {
    this.enabledFeatureProvider = enabledFeatureProvider;
    this.therapyConfigurationProvider = therapyConfigurationProvider;
  }

  public static StatisticsEnabledUseCase_Factory create(
      Provider enabledFeatureProvider,
      Provider therapyConfigurationProvider) {
    return new StatisticsEnabledUseCase_Factory(enabledFeatureProvider, therapyConfigurationProvider);
  }

  public static StatisticsEnabledUseCase newInstance(EnabledFeatureProvider enabledFeatureProvider,
      TherapyConfigurationProvider therapyConfigurationProvider) {
    return new StatisticsEnabledUseCase(enabledFeatureProvider, therapyConfigurationProvider);
  }
}
