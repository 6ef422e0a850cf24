/*
 * Builds BuildAppVersionInfoUseCase objects for Dagger from four providers: a backend name
 * formatter, a backend store, the app build config and a resource provider. The constructor is
 * private, so create is the only way to get a factory. get resolves each provider and passes the
 * results to newInstance, which calls the use case constructor. Every get call makes a new use
 * case.
 */
package com.meldalio.logbook.feature.more;

import com.meldalio.buildconfig.AppBuildConfig;
import com.meldalio.logbook.common.network.factory.BackendNameFormatter;
import com.meldalio.logbook.common.network.factory.BackendStore;
import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BuildAppVersionInfoUseCase_Factory implements Factory<BuildAppVersionInfoUseCase> {
  private final Provider<BackendNameFormatter> backendNameFormatterProvider;

  private final Provider<BackendStore> backendStoreProvider;

  private final Provider<AppBuildConfig> buildConfigProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private BuildAppVersionInfoUseCase_Factory(
      Provider<BackendNameFormatter> backendNameFormatterProvider,
      Provider<BackendStore> backendStoreProvider, Provider<AppBuildConfig> buildConfigProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.backendNameFormatterProvider = backendNameFormatterProvider;
    this.backendStoreProvider = backendStoreProvider;
    this.buildConfigProvider = buildConfigProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public BuildAppVersionInfoUseCase get() {
    // Java evaluates arguments left to right, so the providers are asked in field order. If any
    // provider throws, no use case is built.
    return newInstance(backendNameFormatterProvider.get(), backendStoreProvider.get(), buildConfigProvider.get(), resourceProvider.get());
  }

  public static BuildAppVersionInfoUseCase_Factory create(
      Provider<BackendNameFormatter> backendNameFormatterProvider,
      Provider<BackendStore> backendStoreProvider, Provider<AppBuildConfig> buildConfigProvider,
      Provider<ResourceProvider> resourceProvider) {
    return new BuildAppVersionInfoUseCase_Factory(backendNameFormatterProvider, backendStoreProvider, buildConfigProvider, resourceProvider);
  }

  /**
   * Parameters follow the use case constructor's order, so callers that already hold the
   * dependencies can build one without providers. get goes through this method too, so both paths
   * construct the object the same way.
   */
  public static BuildAppVersionInfoUseCase newInstance(
      BackendNameFormatter backendNameFormatter, BackendStore backendStore,
      AppBuildConfig buildConfig, ResourceProvider resourceProvider) {
    return new BuildAppVersionInfoUseCase(backendNameFormatter, backendStore, buildConfig, resourceProvider);
  }
}
