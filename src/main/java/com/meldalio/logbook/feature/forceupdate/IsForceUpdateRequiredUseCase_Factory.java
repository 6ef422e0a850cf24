/*
 * Builds IsForceUpdateRequiredUseCase from the app build config, a dispatcher provider and the
 * version HTTP service, each taken from its own provider. get resolves all three and forwards them
 * to newInstance. create and the constructor only store the providers.
 */
package com.meldalio.logbook.feature.forceupdate;

import com.meldalio.async.coroutine.DispatcherProvider;
import com.meldalio.buildconfig.AppBuildConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IsForceUpdateRequiredUseCase_Factory implements Factory<IsForceUpdateRequiredUseCase> {
  private final Provider<AppBuildConfig> buildConfigProvider;

  /**
   * Despite its name, this field is a Provider of a DispatcherProvider; calling get on it yields
   * the DispatcherProvider that the use case receives.
   */
  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<VersionHttpService> versionHttpServiceProvider;

  public IsForceUpdateRequiredUseCase_Factory(Provider<AppBuildConfig> buildConfigProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<VersionHttpService> versionHttpServiceProvider) {
    this.buildConfigProvider = buildConfigProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.versionHttpServiceProvider = versionHttpServiceProvider;
  }

  @Override
  public IsForceUpdateRequiredUseCase get() {
    // Each call resolves the three providers and constructs a new use case.
    return newInstance(buildConfigProvider.get(), dispatcherProvider.get(), versionHttpServiceProvider.get());
  }

  public static IsForceUpdateRequiredUseCase_Factory create(
      Provider<AppBuildConfig> buildConfigProvider, Provider<DispatcherProvider> dispatcherProvider,
      Provider<VersionHttpService> versionHttpServiceProvider) {
    return new IsForceUpdateRequiredUseCase_Factory(buildConfigProvider, dispatcherProvider, versionHttpServiceProvider);
  }

  public static IsForceUpdateRequiredUseCase newInstance(AppBuildConfig buildConfig,
      DispatcherProvider dispatcherProvider, VersionHttpService versionHttpService) {
    return new IsForceUpdateRequiredUseCase(buildConfig, dispatcherProvider, versionHttpService);
  }
}
