/*
 * Supplies a String binding computed by AppVersionModule.provideCurrentVersion3Granularity from
 * the resolved AppBuildConfig. The string's derivation is left entirely to the module method; this
 * class only resolves the build config and forwards it.
 */
package com.meldalio.logbook.objectgraph;

import com.meldalio.buildconfig.AppBuildConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppVersionModule_ProvideCurrentVersion3GranularityFactory implements Factory<String> {
  private final AppVersionModule module;

  private final Provider<AppBuildConfig> buildConfigProvider;

  public AppVersionModule_ProvideCurrentVersion3GranularityFactory(AppVersionModule module,
      Provider<AppBuildConfig> buildConfigProvider) {
    this.module = module;
    this.buildConfigProvider = buildConfigProvider;
  }

  @Override
  public String get() {
    // The build config is resolved on every get(), and the module method is called again each
    // time.
    return provideCurrentVersion3Granularity(module, buildConfigProvider.get());
  }

  public static AppVersionModule_ProvideCurrentVersion3GranularityFactory create(
      AppVersionModule module, Provider<AppBuildConfig> buildConfigProvider) {
    return new AppVersionModule_ProvideCurrentVersion3GranularityFactory(module, buildConfigProvider);
  }

  public static String provideCurrentVersion3Granularity(AppVersionModule instance,
      AppBuildConfig buildConfig) {
    // A null version string throws NullPointerException rather than reaching consumers.
    return Preconditions.checkNotNullFromProvides(instance.provideCurrentVersion3Granularity(buildConfig));
  }
}
