/*
 * Supplies GetAvailableBackendListUseCase objects: create wraps two providers, and each get call
 * pulls one build config and one backend list HTTP service from them and hands both to
 * newInstance, which runs the constructor.
 */
package com.meldalio.logbook.common.network.factory;

import com.meldalio.buildconfig.AppBuildConfig;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * @see GetAvailableBackendListUseCase
 */
public final class GetAvailableBackendListUseCase_Factory implements Factory<GetAvailableBackendListUseCase> {
  private final Provider<AppBuildConfig> buildConfigProvider;

  private final Provider<BackendListHttpService> backendListHttpServiceProvider;

  private GetAvailableBackendListUseCase_Factory(Provider<AppBuildConfig> buildConfigProvider,
      Provider<BackendListHttpService> backendListHttpServiceProvider) {
    this.buildConfigProvider = buildConfigProvider;
    this.backendListHttpServiceProvider = backendListHttpServiceProvider;
  }

  @Override
  public GetAvailableBackendListUseCase get() {
    // Java evaluates arguments left to right, so the build config provider is queried before the
    // HTTP service provider; if either throws, no use case is built.
    return newInstance(buildConfigProvider.get(), backendListHttpServiceProvider.get());
  }

  public static GetAvailableBackendListUseCase_Factory create(
      Provider<AppBuildConfig> buildConfigProvider,
      Provider<BackendListHttpService> backendListHttpServiceProvider) {
    return new GetAvailableBackendListUseCase_Factory(buildConfigProvider, backendListHttpServiceProvider);
  }

  public static GetAvailableBackendListUseCase newInstance(AppBuildConfig buildConfig,
      BackendListHttpService backendListHttpService) {
    return new GetAvailableBackendListUseCase(buildConfig, backendListHttpService);
  }
}
