/*
 * Builds EnabledFeaturesTestSection objects for Dagger from a BuildType provider and an
 * EnabledFeatureStore provider. The private constructor leaves create as the way to obtain the
 * factory. get() reads both providers, casts their values and passes them to newInstance, which
 * calls the constructor, so each call yields a new section.
 */
package com.meldalio.logbook.feature.testsection.enabledfeatures;

import com.meldalio.buildconfig.BuildType;
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureStore;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class EnabledFeaturesTestSection_Factory implements Factory {
  private final Provider buildTypeProvider;

  private final Provider enabledFeatureStoreProvider;

  private EnabledFeaturesTestSection_Factory(Provider buildTypeProvider,
      Provider enabledFeatureStoreProvider) {
    this.buildTypeProvider = buildTypeProvider;
    this.enabledFeatureStoreProvider = enabledFeatureStoreProvider;
  }

  @Override
  public EnabledFeaturesTestSection get() {
    return newInstance((BuildType) buildTypeProvider.get(), (EnabledFeatureStore) enabledFeatureStoreProvider.get());
  }

  public static EnabledFeaturesTestSection_Factory create(Provider buildTypeProvider,
      Provider enabledFeatureStoreProvider) {
    return new EnabledFeaturesTestSection_Factory(buildTypeProvider, enabledFeatureStoreProvider);
  }

  /**
   * Takes the dependencies directly, for callers that build the section without providers.
   */
  public static EnabledFeaturesTestSection newInstance(BuildType buildType,
      EnabledFeatureStore enabledFeatureStore) {
    return new EnabledFeaturesTestSection(buildType, enabledFeatureStore);
  }
}
