/*
 * Supplies an InsulinMergeLogger for bolus merging to Dagger. It uses the PumpBolusMergeModule
 * instance given to create, together with a StorageProvider and an AppBuildConfig fetched from
 * providers on each get(). The module builds the logger from the storage and build config, and the
 * result is null-checked before it is returned.
 */
package com.meldalio.logbook.product.di.common;

import com.meldalio.buildconfig.AppBuildConfig;
import com.meldalio.logbook.common.io.StorageProvider;
import com.meldalio.logbook.common.merge.core.logger.InsulinMergeLogger;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PumpBolusMergeModule_ProvidesBolusMergeLoggerFactory implements Factory<InsulinMergeLogger> {
  // Same module object for every call; only the storage provider and build config are resolved per
  // call.
  private final PumpBolusMergeModule module;

  private final Provider<StorageProvider> storageProvider;

  private final Provider<AppBuildConfig> buildConfigProvider;

  private PumpBolusMergeModule_ProvidesBolusMergeLoggerFactory(PumpBolusMergeModule module,
      Provider<StorageProvider> storageProvider,
      Provider<AppBuildConfig> buildConfigProvider) {
    this.module = module;
    this.storageProvider = storageProvider;
    this.buildConfigProvider = buildConfigProvider;
  }

  @Override
  public InsulinMergeLogger get() {
    // The two provider reads happen before the module method runs, so an exception from either
    // means no logger is built.
    return providesBolusMergeLogger(module, storageProvider.get(), buildConfigProvider.get());
  }

  public static PumpBolusMergeModule_ProvidesBolusMergeLoggerFactory create(
      PumpBolusMergeModule module, Provider<StorageProvider> storageProvider,
      Provider<AppBuildConfig> buildConfigProvider) {
    return new PumpBolusMergeModule_ProvidesBolusMergeLoggerFactory(module, storageProvider, buildConfigProvider);
  }

  public static InsulinMergeLogger providesBolusMergeLogger(PumpBolusMergeModule instance,
      StorageProvider storageProvider, AppBuildConfig buildConfig) {
    InsulinMergeLogger logger = instance.providesBolusMergeLogger(storageProvider, buildConfig);
    // A null logger from the module throws a NullPointerException here rather than reaching the
    // caller.
    Preconditions.checkNotNullFromProvides(logger);
    return logger;
  }
}
