/*
 * Supplies a BuildType to Dagger by having AppBuildConfigModule derive it from an AppBuildConfig.
 * Each get() first pulls an AppBuildConfig from the injected provider. It then passes that config,
 * with the stored module, to the static providesBuildType, which rejects a null result.
 */
package com.meldalio.logbook.product.di.shared;

import com.meldalio.buildconfig.AppBuildConfig;
import com.meldalio.buildconfig.BuildType;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Preconditions;

public final class AppBuildConfigModule_ProvidesBuildTypeFactory implements Factory<BuildType> {
  private final AppBuildConfigModule module;

  private final Provider<AppBuildConfig> appBuildConfigProvider;

  /**
   * Private, so instances come only from create().
   */
  private AppBuildConfigModule_ProvidesBuildTypeFactory(AppBuildConfigModule module,
      Provider<AppBuildConfig> appBuildConfigProvider) {
    this.module = module;
    this.appBuildConfigProvider = appBuildConfigProvider;
  }

  @Override
  public BuildType get() {
    // Nothing is cached here: every call asks the provider again and runs the module method again.
    return providesBuildType(module, appBuildConfigProvider.get());
  }

  public static AppBuildConfigModule_ProvidesBuildTypeFactory create(AppBuildConfigModule module,
      Provider<AppBuildConfig> appBuildConfigProvider) {
    return new AppBuildConfigModule_ProvidesBuildTypeFactory(module, appBuildConfigProvider);
  }

  /**
   * Calls {@link AppBuildConfigModule#providesBuildType(AppBuildConfig)} and checks the result for null.
   */
  public static BuildType providesBuildType(AppBuildConfigModule instance,
      AppBuildConfig appBuildConfig) {
    BuildType buildType = instance.providesBuildType(appBuildConfig);
    // Throws NullPointerException if the module returns null, so no consumer of BuildType receives
    // null.
    Preconditions.checkNotNull(buildType);
    return buildType;
  }
}
