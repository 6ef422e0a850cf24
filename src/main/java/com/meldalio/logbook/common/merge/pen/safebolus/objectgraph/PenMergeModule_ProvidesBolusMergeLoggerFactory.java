/*
 * Builds a BolusMergeLogger for Dagger by passing a StorageProvider and an AppBuildConfig to
 * PenMergeModule.providesBolusMergeLogger. The constructor only stores the module and the two
 * providers, and each get call draws both dependencies and asks the module again.
 */
package com.meldalio.logbook.common.merge.pen.safebolus.objectgraph;

import com.meldalio.buildconfig.AppBuildConfig;
import com.meldalio.logbook.common.io.StorageProvider;
import com.meldalio.logbook.common.merge.core.logger.BolusMergeLogger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PenMergeModule_ProvidesBolusMergeLoggerFactory implements Factory<BolusMergeLogger> {
  private final PenMergeModule module;

  private final Provider<StorageProvider> storageProvider;

  private final Provider<AppBuildConfig> buildConfigProvider;

  public PenMergeModule_ProvidesBolusMergeLoggerFactory(PenMergeModule module,
      Provider<StorageProvider> storageProvider, Provider<AppBuildConfig> buildConfigProvider) {
    this.module = module;
    this.storageProvider = storageProvider;
    this.buildConfigProvider = buildConfigProvider;
  }

  @Override
  public BolusMergeLogger get() {
    // Nothing is cached here, so each call gets whatever the providers and the module return at
    // that moment.
    return providesBolusMergeLogger(module, storageProvider.get(), buildConfigProvider.get());
  }

  public static PenMergeModule_ProvidesBolusMergeLoggerFactory create(PenMergeModule module,
      Provider<StorageProvider> storageProvider, Provider<AppBuildConfig> buildConfigProvider) {
    return new PenMergeModule_ProvidesBolusMergeLoggerFactory(module, storageProvider, buildConfigProvider);
  }

  public static BolusMergeLogger providesBolusMergeLogger(PenMergeModule instance,
      StorageProvider storageProvider, AppBuildConfig buildConfig) {
    // checkNotNullFromProvides throws if the module method returns null, so callers never receive
    // a null logger.
    return Preconditions.checkNotNullFromProvides(instance.providesBolusMergeLogger(storageProvider, buildConfig));
  }
}
