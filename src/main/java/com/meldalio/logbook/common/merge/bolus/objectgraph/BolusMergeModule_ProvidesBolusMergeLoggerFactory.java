/*
 * Obtains the bolus merge logger from BolusMergeModule, which builds it from a StorageProvider and
 * the app's AppBuildConfig. get resolves both providers on each call and hands them to the static
 * providesBolusMergeLogger, which calls the module and throws NullPointerException on a null
 * result.
 */
package com.meldalio.logbook.common.merge.bolus.objectgraph;

import com.meldalio.buildconfig.AppBuildConfig;
import com.meldalio.logbook.common.io.StorageProvider;
import com.meldalio.logbook.common.merge.core.logger.BolusMergeLogger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BolusMergeModule_ProvidesBolusMergeLoggerFactory implements Factory<BolusMergeLogger> {
  private final BolusMergeModule module;

  private final Provider<StorageProvider> storageProvider;

  /**
   * The build configuration is passed to the module unchanged; what it changes about the logger is
   * decided inside the module method.
   */
  private final Provider<AppBuildConfig> buildConfigProvider;

  public BolusMergeModule_ProvidesBolusMergeLoggerFactory(BolusMergeModule module,
      Provider<StorageProvider> storageProvider,
      Provider<AppBuildConfig> buildConfigProvider) {
    this.module = module;
    this.storageProvider = storageProvider;
    this.buildConfigProvider = buildConfigProvider;
  }

  @Override
  public BolusMergeLogger get() {
    // Both providers are asked before the module call, so a failure in either one surfaces before
    // the module runs.
    return providesBolusMergeLogger(module, storageProvider.get(), buildConfigProvider.get());
  }

  public static BolusMergeModule_ProvidesBolusMergeLoggerFactory create(BolusMergeModule module,
      Provider<StorageProvider> storageProvider,
      Provider<AppBuildConfig> buildConfigProvider) {
    return new BolusMergeModule_ProvidesBolusMergeLoggerFactory(module, storageProvider, buildConfigProvider);
  }

  public static BolusMergeLogger providesBolusMergeLogger(BolusMergeModule instance,
      StorageProvider storageProvider, AppBuildConfig buildConfig) {
    return Preconditions.checkNotNullFromProvides(instance.providesBolusMergeLogger(storageProvider, buildConfig));
  }
}
