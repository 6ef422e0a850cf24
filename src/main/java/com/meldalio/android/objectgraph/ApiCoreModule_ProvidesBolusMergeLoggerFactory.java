/*
 * Supplies the BolusMergeLogger that ApiCoreModule builds from an Android Context and the
 * AppBuildConfig. Both inputs are held as providers and resolved only when get() runs. They are
 * then passed with the module to the static providesBolusMergeLogger, which calls the module
 * method and rejects a null result.
 */
package com.meldalio.android.objectgraph;

import android.content.Context;

import com.meldalio.buildconfig.AppBuildConfig;
import com.meldalio.logbook.common.bolusmerge.BolusMergeLogger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiCoreModule_ProvidesBolusMergeLoggerFactory implements Factory<BolusMergeLogger> {
  private final ApiCoreModule module;

  private final Provider<Context> contextProvider;

  private final Provider<AppBuildConfig> buildConfigProvider;

  public ApiCoreModule_ProvidesBolusMergeLoggerFactory(ApiCoreModule module,
      Provider<Context> contextProvider, Provider<AppBuildConfig> buildConfigProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.buildConfigProvider = buildConfigProvider;
  }

  @Override
  public BolusMergeLogger get() {
    // Java evaluates arguments left to right, so on every call the Context provider is queried
    // before the build-config provider.
    return providesBolusMergeLogger(module, contextProvider.get(), buildConfigProvider.get());
  }

  public static ApiCoreModule_ProvidesBolusMergeLoggerFactory create(ApiCoreModule module,
      Provider<Context> contextProvider, Provider<AppBuildConfig> buildConfigProvider) {
    return new ApiCoreModule_ProvidesBolusMergeLoggerFactory(module, contextProvider, buildConfigProvider);
  }

  /**
   * Lets a caller that already holds the module, the Context and the build config get a checked
   * logger without creating a factory instance.
   */
  public static BolusMergeLogger providesBolusMergeLogger(ApiCoreModule instance, Context context,
      AppBuildConfig buildConfig) {
    return Preconditions.checkNotNullFromProvides(instance.providesBolusMergeLogger(context, buildConfig));
  }
}
