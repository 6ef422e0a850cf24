/*
 * Supplies the BuildType for Dagger by passing the resolved AppBuildConfig to
 * AppModule.providesBuildType and returning its non-null result.
 */
package com.meldalio.logbook.objectgraph;

import com.meldalio.buildconfig.AppBuildConfig;
import com.meldalio.buildconfig.BuildType;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesBuildTypeFactory implements Factory<BuildType> {
  private final AppModule module;

  private final Provider<AppBuildConfig> appBuildConfigProvider;

  public AppModule_ProvidesBuildTypeFactory(AppModule module,
      Provider<AppBuildConfig> appBuildConfigProvider) {
    this.module = module;
    this.appBuildConfigProvider = appBuildConfigProvider;
  }

  @Override
  public BuildType get() {
    // Resolves the build config on every call, so the BuildType returned depends on whichever
    // config instance the binding supplies at that moment.
    return providesBuildType(module, appBuildConfigProvider.get());
  }

  public static AppModule_ProvidesBuildTypeFactory create(AppModule module,
      Provider<AppBuildConfig> appBuildConfigProvider) {
    return new AppModule_ProvidesBuildTypeFactory(module, appBuildConfigProvider);
  }

  public static BuildType providesBuildType(AppModule module, AppBuildConfig appBuildConfig) {
    // Throws NullPointerException if the module yields null.
    return Preconditions.checkNotNullFromProvides(module.providesBuildType(appBuildConfig));
  }
}
