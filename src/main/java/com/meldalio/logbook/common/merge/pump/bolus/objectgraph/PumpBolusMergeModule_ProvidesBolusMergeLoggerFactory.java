/*
 * Turns the module's providesBolusMergeLogger(storage, buildConfig) into a Factory for
 * InsulinMergeLogger. The factory keeps the module plus providers for StorageProvider and
 * AppBuildConfig. On each get() it resolves both providers and passes the results to the static
 * helper, which calls the module and rejects a null result.
 */
package com.meldalio.logbook.common.merge.pump.bolus.objectgraph;

import com.meldalio.buildconfig.AppBuildConfig;
import com.meldalio.logbook.common.io.StorageProvider;
import com.meldalio.logbook.common.merge.core.logger.InsulinMergeLogger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PumpBolusMergeModule_ProvidesBolusMergeLoggerFactory implements Factory<InsulinMergeLogger> {
  private final PumpBolusMergeModule module;

  private final Provider<StorageProvider> storageProvider;

  private final Provider<AppBuildConfig> buildConfigProvider;

  public PumpBolusMergeModule_ProvidesBolusMergeLoggerFactory(PumpBolusMergeModule module,
      Provider<StorageProvider> storageProvider, Provider<AppBuildConfig> buildConfigProvider) {
    this.module = module;
    this.storageProvider = storageProvider;
    this.buildConfigProvider = buildConfigProvider;
  }

  @Override
  public InsulinMergeLogger get() {
    // Java evaluates arguments left to right, so storage is requested before the build config;
    // each call asks both providers again instead of reusing earlier values.
    return providesBolusMergeLogger(module, storageProvider.get(), buildConfigProvider.get());
  }

  public static PumpBolusMergeModule_ProvidesBolusMergeLoggerFactory create(
      PumpBolusMergeModule module, Provider<StorageProvider> storageProvider,
      Provider<AppBuildConfig> buildConfigProvider) {
    return new PumpBolusMergeModule_ProvidesBolusMergeLoggerFactory(module, storageProvider, buildConfigProvider);
  }

  /**
   * Usable directly when the caller already holds a storage and a build config, skipping the
   * providers entirely.
   */
  public static InsulinMergeLogger providesBolusMergeLogger(PumpBolusMergeModule module,
      StorageProvider storage, AppBuildConfig appBuildConfig) {
    return Preconditions.checkNotNullFromProvides(module.providesBolusMergeLogger(storage, appBuildConfig));
  }
}
