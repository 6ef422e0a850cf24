package com.meldalio.logbook.product.di.common;

import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider;
import com.meldalio.logbook.common.estimatedhba1c.EstimatedA1cFeatureEnabledProvider;
import com.meldalio.logbook.common.user.usertherapy.TherapyConfigurationProvider;

import og.b_2;

import zt.d_2;
import zt.g_2;

/**
 * Combines enabled features and the therapy configuration into an
 * EstimatedA1cFeatureEnabledProvider via the Companion.
 */
public final class EstimatedHbA1CModule_Companion_ProvidesEstimatedA1cFeatureEnabledProviderFactory implements d_2 {
  private final g_2 enabledFeatureProvider;

  private final g_2 therapyConfigurationProvider;

  private EstimatedHbA1CModule_Companion_ProvidesEstimatedA1cFeatureEnabledProviderFactory(
      g_2 enabledFeatureProvider,
      g_2 therapyConfigurationProvider) {
    this.enabledFeatureProvider = enabledFeatureProvider;
    this.therapyConfigurationProvider = therapyConfigurationProvider;
  }

  @Override
  public EstimatedA1cFeatureEnabledProvider get() {
    // The enabled-feature provider is asked before the therapy configuration. If either returns
    // another type, ClassCastException is thrown.
    return providesEstimatedA1cFeatureEnabledProvider((EnabledFeatureProvider) enabledFeatureProvider.get(), (TherapyConfigurationProvider) therapyConfigurationProvider.get());
  }

  public static EstimatedHbA1CModule_Companion_ProvidesEstimatedA1cFeatureEnabledProviderFactory create(
      g_2 enabledFeatureProvider,
      g_2 therapyConfigurationProvider) {
    return new EstimatedHbA1CModule_Companion_ProvidesEstimatedA1cFeatureEnabledProviderFactory(enabledFeatureProvider, therapyConfigurationProvider);
  }

  /**
   * Can be used directly with already-resolved inputs. No module instance is needed.
   */
  public static EstimatedA1cFeatureEnabledProvider providesEstimatedA1cFeatureEnabledProvider(
      EnabledFeatureProvider enabledFeatureProvider,
      TherapyConfigurationProvider therapyConfigurationProvider) {
    EstimatedA1cFeatureEnabledProvider provider = EstimatedHbA1CModule.Companion.providesEstimatedA1cFeatureEnabledProvider(enabledFeatureProvider, therapyConfigurationProvider);
    b_2.j(provider);
    return provider;
  }
}
