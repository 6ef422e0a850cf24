package com.meldalio.logbook.feature.testsection.enabledfeatures;

import com.meldalio.buildconfig.BuildType;
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureStore;

import nt.d_2;
import nt.g_2;

public final class EnabledFeaturesTestSection_Factory implements d_2 {
  private final g_2 buildTypeProvider;

  private final g_2 enabledFeatureStoreProvider;

  private EnabledFeaturesTestSection_Factory(g_2 buildTypeProvider,
      g_2 enabledFeatureStoreProvider) {
    this.buildTypeProvider = buildTypeProvider;
    this.enabledFeatureStoreProvider = enabledFeatureStoreProvider;
  }

  @Override
  public EnabledFeaturesTestSection get() {
    return newInstance((BuildType) buildTypeProvider.get(), (EnabledFeatureStore) enabledFeatureStoreProvider.get());
  }

  public static EnabledFeaturesTestSection_Factory create(g_2 buildTypeProvider,
      g_2 enabledFeatureStoreProvider) {
    return new EnabledFeaturesTestSection_Factory(buildTypeProvider, enabledFeatureStoreProvider);
  }

  public static EnabledFeaturesTestSection newInstance(BuildType buildType,
      EnabledFeatureStore enabledFeatureStore) {
    return new EnabledFeaturesTestSection(buildType, enabledFeatureStore);
  }
}
