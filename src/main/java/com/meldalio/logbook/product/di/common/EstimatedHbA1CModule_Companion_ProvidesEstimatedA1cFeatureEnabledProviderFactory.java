/*
 * Supplies an EstimatedA1cFeatureEnabledProvider that depends on both the EnabledFeatureProvider
 * and the TherapyConfigurationProvider. get() resolves the two from their providers and passes
 * them to the static method. That method delegates to the module's Companion and rejects a null
 * result. Nothing is cached, so each get() yields a fresh call into the Companion.
 */
package com.meldalio.logbook.product.di.common;

import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider;
import com.meldalio.logbook.common.estimatedhba1c.EstimatedA1cFeatureEnabledProvider;
import com.meldalio.logbook.common.user.usertherapy.TherapyConfigurationProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Preconditions;

public final class EstimatedHbA1CModule_Companion_ProvidesEstimatedA1cFeatureEnabledProviderFactory implements Factory {
  /**
   * Must yield an EnabledFeatureProvider; the cast in get() fails with ClassCastException
   * otherwise.
   */
  private final Provider enabledFeatureProvider;

  private final Provider therapyConfigurationProvider;

  private EstimatedHbA1CModule_Companion_ProvidesEstimatedA1cFeatureEnabledProviderFactory(
      Provider enabledFeatureProvider,
      Provider therapyConfigurationProvider) {
    this.enabledFeatureProvider = enabledFeatureProvider;
    this.therapyConfigurationProvider = therapyConfigurationProvider;
  }

  @Override
  public EstimatedA1cFeatureEnabledProvider get() {
    // The feature provider is resolved before the therapy configuration provider, following Java's
    // left-to-right argument order.
    return providesEstimatedA1cFeatureEnabledProvider((EnabledFeatureProvider) enabledFeatureProvider.get(), (TherapyConfigurationProvider) therapyConfigurationProvider.get());
  }

  public static EstimatedHbA1CModule_Companion_ProvidesEstimatedA1cFeatureEnabledProviderFactory create(
      Provider enabledFeatureProvider,
      Provider therapyConfigurationProvider) {
    return new EstimatedHbA1CModule_Companion_ProvidesEstimatedA1cFeatureEnabledProviderFactory(enabledFeatureProvider, therapyConfigurationProvider);
  }

  public static EstimatedA1cFeatureEnabledProvider providesEstimatedA1cFeatureEnabledProvider(
      EnabledFeatureProvider enabledFeatureProvider,
      TherapyConfigurationProvider therapyConfigurationProvider) {
    EstimatedA1cFeatureEnabledProvider provider = EstimatedHbA1CModule.Companion.providesEstimatedA1cFeatureEnabledProvider(enabledFeatureProvider, therapyConfigurationProvider);
    // A null from the Companion becomes a NullPointerException here, so no null reaches the
    // estimated-A1c code.
    Preconditions.checkNotNullFromProvides(provider);
    return provider;
  }
}
