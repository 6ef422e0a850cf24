/*
 * Builds IsBundlePurchasableUseCase from an AppBuildConfig, a BackendStore and an
 * EnabledFeatureProvider. create() stores the three providers, get() resolves them in that order,
 * and newInstance passes the results straight to the constructor. Each get() yields a new use
 * case, so any sharing with CanUserPurchaseBundleUseCase depends on how the component wraps this
 * factory.
 */
package com.meldalio.logbook.common.bundle;

import com.meldalio.buildconfig.AppBuildConfig;
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider;
import com.meldalio.logbook.common.network.factory.BackendStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IsBundlePurchasableUseCase_Factory implements Factory<IsBundlePurchasableUseCase> {
  private final Provider<AppBuildConfig> appBuildConfigProvider;

  private final Provider<BackendStore> backendStoreProvider;

  private final Provider<EnabledFeatureProvider> enabledFeatureProvider;

  public IsBundlePurchasableUseCase_Factory(Provider<AppBuildConfig> appBuildConfigProvider,
      Provider<BackendStore> backendStoreProvider,
      Provider<EnabledFeatureProvider> enabledFeatureProvider) {
    this.appBuildConfigProvider = appBuildConfigProvider;
    this.backendStoreProvider = backendStoreProvider;
    this.enabledFeatureProvider = enabledFeatureProvider;
  }

  @Override
  public IsBundlePurchasableUseCase get() {
    // All three parameter types differ, so a reordered argument list fails to compile instead of
    // passing a value to the wrong parameter.
    return newInstance(appBuildConfigProvider.get(), backendStoreProvider.get(), enabledFeatureProvider.get());
  }

  public static IsBundlePurchasableUseCase_Factory create(
      Provider<AppBuildConfig> appBuildConfigProvider, Provider<BackendStore> backendStoreProvider,
      Provider<EnabledFeatureProvider> enabledFeatureProvider) {
    return new IsBundlePurchasableUseCase_Factory(appBuildConfigProvider, backendStoreProvider, enabledFeatureProvider);
  }

  public static IsBundlePurchasableUseCase newInstance(AppBuildConfig appBuildConfig,
      BackendStore backendStore, EnabledFeatureProvider enabledFeatureProvider) {
    return new IsBundlePurchasableUseCase(appBuildConfig, backendStore, enabledFeatureProvider);
  }
}
