/*
 * Builds IsGlobalForceUpdateRequiredUseCase from the app build configuration, a DispatcherProvider
 * and VersionHttpService. create keeps the three providers, get resolves them in that order on
 * every call, and newInstance passes the results unchanged to the use case constructor.
 * ShouldShowForceUpdateUseCase_Factory takes a provider of this same use case type.
 */
package com.meldalio.logbook.feature.forceupdate;

import com.meldalio.async.coroutine.DispatcherProvider;
import com.meldalio.buildconfig.AppBuildConfig;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class IsGlobalForceUpdateRequiredUseCase_Factory implements Factory<IsGlobalForceUpdateRequiredUseCase> {
  private final Provider<AppBuildConfig> buildConfigProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<VersionHttpService> versionHttpServiceProvider;

  private IsGlobalForceUpdateRequiredUseCase_Factory(Provider<AppBuildConfig> buildConfigProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<VersionHttpService> versionHttpServiceProvider) {
    this.buildConfigProvider = buildConfigProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.versionHttpServiceProvider = versionHttpServiceProvider;
  }

  @Override
  public IsGlobalForceUpdateRequiredUseCase get() {
    // Nothing is cached: two get() calls resolve all three providers twice and return two separate
    // use case objects.
    return newInstance(buildConfigProvider.get(), dispatcherProvider.get(), versionHttpServiceProvider.get());
  }

  public static IsGlobalForceUpdateRequiredUseCase_Factory create(
      Provider<AppBuildConfig> buildConfigProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<VersionHttpService> versionHttpServiceProvider) {
    return new IsGlobalForceUpdateRequiredUseCase_Factory(buildConfigProvider, dispatcherProvider, versionHttpServiceProvider);
  }

  /**
   * The parameter names end in Provider but take resolved values. The DispatcherProvider argument
   * is an ordinary dependency object, not a Dagger provider.
   */
  public static IsGlobalForceUpdateRequiredUseCase newInstance(AppBuildConfig buildConfigProvider,
      DispatcherProvider dispatcherProvider, VersionHttpService versionHttpServiceProvider) {
    return new IsGlobalForceUpdateRequiredUseCase(buildConfigProvider, dispatcherProvider, versionHttpServiceProvider);
  }
}
