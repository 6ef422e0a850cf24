/*
 * Supplies the InsulinMergeLogger for pen merging. It reads a StorageProvider and the
 * AppBuildConfig from their providers, passes both to MergePenModule.Companion and fails fast if
 * the result is null.
 */
package com.meldalio.logbook.product.di.common;

import com.meldalio.buildconfig.AppBuildConfig;
import com.meldalio.logbook.common.io.StorageProvider;
import com.meldalio.logbook.common.merge.core.logger.InsulinMergeLogger;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Preconditions;

public final class MergePenModule_Companion_ProvidesPenInsulinMergeLoggerFactory implements Factory<InsulinMergeLogger> {
  private final Provider<StorageProvider> storageProvider;

  private final Provider<AppBuildConfig> buildConfigProvider;

  private MergePenModule_Companion_ProvidesPenInsulinMergeLoggerFactory(
      Provider<StorageProvider> storageProvider, Provider<AppBuildConfig> buildConfigProvider) {
    this.storageProvider = storageProvider;
    this.buildConfigProvider = buildConfigProvider;
  }

  @Override
  public InsulinMergeLogger get() {
    // Both providers are queried on each call, storage first, then build config.
    return providesPenInsulinMergeLogger(storageProvider.get(), buildConfigProvider.get());
  }

  public static MergePenModule_Companion_ProvidesPenInsulinMergeLoggerFactory create(
      Provider<StorageProvider> storageProvider, Provider<AppBuildConfig> buildConfigProvider) {
    return new MergePenModule_Companion_ProvidesPenInsulinMergeLoggerFactory(storageProvider, buildConfigProvider);
  }

  public static InsulinMergeLogger providesPenInsulinMergeLogger(StorageProvider storageProvider,
      AppBuildConfig buildConfig) {
    InsulinMergeLogger logger = MergePenModule.Companion.providesPenInsulinMergeLogger(storageProvider, buildConfig);
    // A null logger from the module throws NullPointerException here instead of being injected.
    Preconditions.checkNotNull(logger);
    return logger;
  }
}
