/*
 * Produces an InsulinMergeLogger through the held PenMergeModule, giving it a StorageProvider and
 * an AppBuildConfig resolved from injected providers. The constructor and create() store only the
 * module and providers. get() resolves both dependencies per call and delegates to the static
 * method, which also serves callers holding ready values.
 */
package com.meldalio.logbook.common.merge.pen.objectgraph;

import com.meldalio.buildconfig.AppBuildConfig;
import com.meldalio.logbook.common.io.StorageProvider;
import com.meldalio.logbook.common.merge.core.logger.InsulinMergeLogger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PenMergeModule_ProvidesPenInsulinMergeLoggerFactory implements Factory<InsulinMergeLogger> {
  private final PenMergeModule module;

  private final Provider<StorageProvider> storageProvider;

  private final Provider<AppBuildConfig> buildConfigProvider;

  public PenMergeModule_ProvidesPenInsulinMergeLoggerFactory(PenMergeModule module,
      Provider<StorageProvider> storageProvider, Provider<AppBuildConfig> buildConfigProvider) {
    this.module = module;
    this.storageProvider = storageProvider;
    this.buildConfigProvider = buildConfigProvider;
  }

  @Override
  public InsulinMergeLogger get() {
    // Both providers are called again for every logger request, storage first and then build
    // config. Whether the same objects are reused depends on their bindings.
    return providesPenInsulinMergeLogger(module, storageProvider.get(), buildConfigProvider.get());
  }

  public static PenMergeModule_ProvidesPenInsulinMergeLoggerFactory create(PenMergeModule module,
      Provider<StorageProvider> storageProvider, Provider<AppBuildConfig> buildConfigProvider) {
    return new PenMergeModule_ProvidesPenInsulinMergeLoggerFactory(module, storageProvider, buildConfigProvider);
  }

  public static InsulinMergeLogger providesPenInsulinMergeLogger(PenMergeModule instance,
      StorageProvider storageProvider, AppBuildConfig buildConfig) {
    // A null logger from the module is converted into a NullPointerException by
    // checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(instance.providesPenInsulinMergeLogger(storageProvider, buildConfig));
  }
}
