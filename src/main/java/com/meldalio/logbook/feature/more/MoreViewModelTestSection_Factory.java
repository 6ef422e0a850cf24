/*
 * Builds MoreViewModelTestSection from a BuildType provider and an enabled-feature provider.
 * create is the only way to obtain the factory. get resolves both and passes them to newInstance,
 * producing a new section per call.
 */
package com.meldalio.logbook.feature.more;

import com.meldalio.buildconfig.BuildType;
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MoreViewModelTestSection_Factory implements Factory<MoreViewModelTestSection> {
  private final Provider<BuildType> buildTypeProvider;

  private final Provider<EnabledFeatureProvider> enabledFeatureProvider;

  private MoreViewModelTestSection_Factory(Provider<BuildType> buildTypeProvider,
      Provider<EnabledFeatureProvider> enabledFeatureProvider) {
    this.buildTypeProvider = buildTypeProvider;
    this.enabledFeatureProvider = enabledFeatureProvider;
  }

  @Override
  public MoreViewModelTestSection get() {
    // The build type is resolved before the feature provider. Both values are passed unchanged to
    // the constructor, and nothing is evaluated here.
    return newInstance(buildTypeProvider.get(), enabledFeatureProvider.get());
  }

  public static MoreViewModelTestSection_Factory create(Provider<BuildType> buildTypeProvider,
      Provider<EnabledFeatureProvider> enabledFeatureProvider) {
    return new MoreViewModelTestSection_Factory(buildTypeProvider, enabledFeatureProvider);
  }

  public static MoreViewModelTestSection newInstance(BuildType buildType,
      EnabledFeatureProvider enabledFeatureProvider) {
    return new MoreViewModelTestSection(buildType, enabledFeatureProvider);
  }
}
