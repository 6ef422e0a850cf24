/*
 * Supplies ShouldUseJelloSimplifiedSettingsUseCase objects to Dagger. The factory keeps a single
 * unresolved EnabledFeatureProvider provider, and each get() resolves it and constructs a new use
 * case through newInstance.
 */
package com.meldalio.logbook.feature.simplifiedsettings.usecase;

import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ShouldUseJelloSimplifiedSettingsUseCase_Factory implements Factory<ShouldUseJelloSimplifiedSettingsUseCase> {
  private final Provider<EnabledFeatureProvider> enabledFeatureProvider;

  private ShouldUseJelloSimplifiedSettingsUseCase_Factory(
      Provider<EnabledFeatureProvider> enabledFeatureProvider) {
    this.enabledFeatureProvider = enabledFeatureProvider;
  }

  @Override
  public ShouldUseJelloSimplifiedSettingsUseCase get() {
    // Nothing is cached, so repeated calls return distinct use case instances.
    return newInstance(enabledFeatureProvider.get());
  }

  public static ShouldUseJelloSimplifiedSettingsUseCase_Factory create(
      Provider<EnabledFeatureProvider> enabledFeatureProvider) {
    return new ShouldUseJelloSimplifiedSettingsUseCase_Factory(enabledFeatureProvider);
  }

  public static ShouldUseJelloSimplifiedSettingsUseCase newInstance(
      EnabledFeatureProvider enabledFeatureProvider) {
    return new ShouldUseJelloSimplifiedSettingsUseCase(enabledFeatureProvider);
  }
}
