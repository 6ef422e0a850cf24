/*
 * Supplies the BuildType binding: get takes an AppBuildConfig from its provider and passes it to
 * AppModule.Companion.providesBuildType, whose result becomes the bound value.
 */
package com.meldalio.logbook.objectgraph;

import com.meldalio.buildconfig.AppBuildConfig;
import com.meldalio.buildconfig.BuildType;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_Companion_ProvidesBuildTypeFactory implements Factory<BuildType> {
  private final Provider<AppBuildConfig> appBuildConfigProvider;

  public AppModule_Companion_ProvidesBuildTypeFactory(
      Provider<AppBuildConfig> appBuildConfigProvider) {
    this.appBuildConfigProvider = appBuildConfigProvider;
  }

  @Override
  public BuildType get() {
    return providesBuildType(appBuildConfigProvider.get());
  }

  public static AppModule_Companion_ProvidesBuildTypeFactory create(
      Provider<AppBuildConfig> appBuildConfigProvider) {
    return new AppModule_Companion_ProvidesBuildTypeFactory(appBuildConfigProvider);
  }

  public static BuildType providesBuildType(AppBuildConfig appBuildConfig) {
    // Throws NullPointerException instead of returning null when the module method yields null,
    // since the binding is expected to be non-null.
    return Preconditions.checkNotNullFromProvides(AppModule.Companion.providesBuildType(appBuildConfig));
  }
}
