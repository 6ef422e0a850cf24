/*
 * Supplies ShouldTestPageBeShownUseCase to Dagger: get reads a BuildType and an
 * EnabledFeatureProvider from the stored providers and passes them, in that order, to newInstance,
 * which runs the constructor. create builds the factory from two providers; newInstance builds the
 * use case from values already in hand.
 */
package com.meldalio.logbook.feature.testpage;

import com.meldalio.buildconfig.BuildType;
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShouldTestPageBeShownUseCase_Factory implements Factory<ShouldTestPageBeShownUseCase> {
  private final Provider<BuildType> buildTypeProvider;

  private final Provider<EnabledFeatureProvider> enabledFeatureProvider;

  public ShouldTestPageBeShownUseCase_Factory(Provider<BuildType> buildTypeProvider,
      Provider<EnabledFeatureProvider> enabledFeatureProvider) {
    this.buildTypeProvider = buildTypeProvider;
    this.enabledFeatureProvider = enabledFeatureProvider;
  }

  @Override
  public ShouldTestPageBeShownUseCase get() {
    // No instance is cached here; each get yields a new use case built from fresh provider
    // results.
    return newInstance(buildTypeProvider.get(), enabledFeatureProvider.get());
  }

  public static ShouldTestPageBeShownUseCase_Factory create(
      Provider<BuildType> buildTypeProvider,
      Provider<EnabledFeatureProvider> enabledFeatureProvider) {
    return new ShouldTestPageBeShownUseCase_Factory(buildTypeProvider, enabledFeatureProvider);
  }

  public static ShouldTestPageBeShownUseCase newInstance(BuildType buildType,
      EnabledFeatureProvider enabledFeatureProvider) {
    return new ShouldTestPageBeShownUseCase(buildType, enabledFeatureProvider);
  }
}
