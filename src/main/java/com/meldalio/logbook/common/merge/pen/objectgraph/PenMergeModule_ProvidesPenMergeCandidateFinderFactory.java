/*
 * Produces a MergeCandidateFinder from the held PenMergeModule, an InsulinDataService, a
 * BolusMergeConfiguration and a LogEntryRepo. The BolusMergeConfiguration has the same type that
 * the configuration factory in this package creates. Nothing is resolved when the factory is
 * built. get() asks each provider, in declaration order, and delegates to the static method, which
 * callers holding ready values can invoke directly.
 */
package com.meldalio.logbook.common.merge.pen.objectgraph;

import com.meldalio.logbook.common.logentry.core.LogEntryRepo;
import com.meldalio.logbook.common.merge.MergeCandidateFinder;
import com.meldalio.logbook.common.merge.core.BolusMergeConfiguration;
import com.meldalio.logbook.common.merge.core.InsulinDataService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PenMergeModule_ProvidesPenMergeCandidateFinderFactory implements Factory<MergeCandidateFinder> {
  private final PenMergeModule module;

  private final Provider<InsulinDataService> insulinDataServiceProvider;

  private final Provider<BolusMergeConfiguration> bolusMergeConfigurationProvider;

  /**
   * The LogEntryRepo is requested through its interface type, so any binding of LogEntryRepo
   * satisfies this provider.
   */
  private final Provider<LogEntryRepo> logEntryRepoProvider;

  public PenMergeModule_ProvidesPenMergeCandidateFinderFactory(PenMergeModule module,
      Provider<InsulinDataService> insulinDataServiceProvider,
      Provider<BolusMergeConfiguration> bolusMergeConfigurationProvider,
      Provider<LogEntryRepo> logEntryRepoProvider) {
    this.module = module;
    this.insulinDataServiceProvider = insulinDataServiceProvider;
    this.bolusMergeConfigurationProvider = bolusMergeConfigurationProvider;
    this.logEntryRepoProvider = logEntryRepoProvider;
  }

  @Override
  public MergeCandidateFinder get() {
    return providesPenMergeCandidateFinder(module, insulinDataServiceProvider.get(), bolusMergeConfigurationProvider.get(), logEntryRepoProvider.get());
  }

  public static PenMergeModule_ProvidesPenMergeCandidateFinderFactory create(PenMergeModule module,
      Provider<InsulinDataService> insulinDataServiceProvider,
      Provider<BolusMergeConfiguration> bolusMergeConfigurationProvider,
      Provider<LogEntryRepo> logEntryRepoProvider) {
    return new PenMergeModule_ProvidesPenMergeCandidateFinderFactory(module, insulinDataServiceProvider, bolusMergeConfigurationProvider, logEntryRepoProvider);
  }

  public static MergeCandidateFinder providesPenMergeCandidateFinder(PenMergeModule instance,
      InsulinDataService insulinDataService, BolusMergeConfiguration bolusMergeConfiguration,
      LogEntryRepo logEntryRepo) {
    // checkNotNullFromProvides throws a NullPointerException if the module yields null, so get()
    // always returns a finder or fails.
    return Preconditions.checkNotNullFromProvides(instance.providesPenMergeCandidateFinder(insulinDataService, bolusMergeConfiguration, logEntryRepo));
  }
}
