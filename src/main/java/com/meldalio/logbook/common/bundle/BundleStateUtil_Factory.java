/*
 * Builds BundleStateUtil objects for Dagger by calling its constructor with four dependencies
 * taken from Providers. These are the enabled-feature store, bundle store, backend store and build
 * config. The constructor only keeps the providers, and get() resolves all four again on every
 * call. Unlike the module-backed factories, this one calls the constructor directly and runs no
 * null check on the result.
 */
package com.meldalio.logbook.common.bundle;

import com.meldalio.buildconfig.AppBuildConfig;
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureStore;
import com.meldalio.logbook.common.network.factory.BackendStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BundleStateUtil_Factory implements Factory<BundleStateUtil> {
  private final Provider<EnabledFeatureStore> enabledFeatureStoreProvider;

  private final Provider<BundleStore> bundleStoreProvider;

  private final Provider<BackendStore> backendStoreProvider;

  private final Provider<AppBuildConfig> appBuildConfigProvider;

  public BundleStateUtil_Factory(Provider<EnabledFeatureStore> enabledFeatureStoreProvider,
      Provider<BundleStore> bundleStoreProvider, Provider<BackendStore> backendStoreProvider,
      Provider<AppBuildConfig> appBuildConfigProvider) {
    this.enabledFeatureStoreProvider = enabledFeatureStoreProvider;
    this.bundleStoreProvider = bundleStoreProvider;
    this.backendStoreProvider = backendStoreProvider;
    this.appBuildConfigProvider = appBuildConfigProvider;
  }

  @Override
  public BundleStateUtil get() {
    // The argument order must match the BundleStateUtil constructor: feature store, bundle store,
    // backend store, build config.
    return newInstance(enabledFeatureStoreProvider.get(), bundleStoreProvider.get(), backendStoreProvider.get(), appBuildConfigProvider.get());
  }

  public static BundleStateUtil_Factory create(
      Provider<EnabledFeatureStore> enabledFeatureStoreProvider,
      Provider<BundleStore> bundleStoreProvider, Provider<BackendStore> backendStoreProvider,
      Provider<AppBuildConfig> appBuildConfigProvider) {
    return new BundleStateUtil_Factory(enabledFeatureStoreProvider, bundleStoreProvider, backendStoreProvider, appBuildConfigProvider);
  }

  /**
   * Lets callers that already hold resolved dependencies build a BundleStateUtil without going
   * through providers.
   */
  public static BundleStateUtil newInstance(EnabledFeatureStore enabledFeatureStore,
      BundleStore bundleStore, BackendStore backendStore, AppBuildConfig appBuildConfig) {
    return new BundleStateUtil(enabledFeatureStore, bundleStore, backendStore, appBuildConfig);
  }
}
