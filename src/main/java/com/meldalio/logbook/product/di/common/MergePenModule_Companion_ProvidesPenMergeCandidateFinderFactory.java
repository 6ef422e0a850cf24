/*
 * Supplies the MergeCandidateFinder for pen merging. get pulls five dependencies (insulin data
 * service, merge configuration, log entry repository, dispatcher provider and source type
 * converter) and passes them to MergePenModule.Companion. The InsulinDataService is whatever its
 * provider yields, so a finder and a merge controller in the same graph receive the same instance
 * only if that provider shares it.
 */
package com.meldalio.logbook.product.di.common;

import com.meldalio.async.coroutine.DispatcherProvider;
import com.meldalio.logbook.common.device.api.SourceTypeConverter;
import com.meldalio.logbook.common.logentry.core.LogEntryRepo;
import com.meldalio.logbook.common.merge.MergeCandidateFinder;
import com.meldalio.logbook.common.merge.core.BolusMergeConfiguration;
import com.meldalio.logbook.common.merge.core.InsulinDataService;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Preconditions;

public final class MergePenModule_Companion_ProvidesPenMergeCandidateFinderFactory implements Factory<MergeCandidateFinder> {
  private final Provider<InsulinDataService> insulinDataServiceProvider;

  private final Provider<BolusMergeConfiguration> bolusMergeConfigurationProvider;

  private final Provider<LogEntryRepo> logEntryRepoProvider;

  /**
   * The field's type is a Provider of DispatcherProvider, so get yields the DispatcherProvider
   * object itself, not a dispatcher.
   */
  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<SourceTypeConverter> sourceTypeConverterProvider;

  private MergePenModule_Companion_ProvidesPenMergeCandidateFinderFactory(
      Provider<InsulinDataService> insulinDataServiceProvider,
      Provider<BolusMergeConfiguration> bolusMergeConfigurationProvider,
      Provider<LogEntryRepo> logEntryRepoProvider, Provider<DispatcherProvider> dispatcherProvider,
      Provider<SourceTypeConverter> sourceTypeConverterProvider) {
    this.insulinDataServiceProvider = insulinDataServiceProvider;
    this.bolusMergeConfigurationProvider = bolusMergeConfigurationProvider;
    this.logEntryRepoProvider = logEntryRepoProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.sourceTypeConverterProvider = sourceTypeConverterProvider;
  }

  @Override
  public MergeCandidateFinder get() {
    // Arguments are evaluated left to right, so the data service is resolved first and the source
    // type converter last; all five are resolved again on every call.
    return providesPenMergeCandidateFinder(insulinDataServiceProvider.get(), bolusMergeConfigurationProvider.get(), logEntryRepoProvider.get(), dispatcherProvider.get(), sourceTypeConverterProvider.get());
  }

  public static MergePenModule_Companion_ProvidesPenMergeCandidateFinderFactory create(
      Provider<InsulinDataService> insulinDataServiceProvider,
      Provider<BolusMergeConfiguration> bolusMergeConfigurationProvider,
      Provider<LogEntryRepo> logEntryRepoProvider, Provider<DispatcherProvider> dispatcherProvider,
      Provider<SourceTypeConverter> sourceTypeConverterProvider) {
    return new MergePenModule_Companion_ProvidesPenMergeCandidateFinderFactory(insulinDataServiceProvider, bolusMergeConfigurationProvider, logEntryRepoProvider, dispatcherProvider, sourceTypeConverterProvider);
  }

  public static MergeCandidateFinder providesPenMergeCandidateFinder(
      InsulinDataService insulinDataService, BolusMergeConfiguration bolusMergeConfiguration,
      LogEntryRepo logEntryRepo, DispatcherProvider dispatcherProvider,
      SourceTypeConverter sourceTypeConverter) {
    // Parameter order must follow the companion method: service, configuration, repository,
    // dispatcher provider, converter.
    MergeCandidateFinder finder = MergePenModule.Companion.providesPenMergeCandidateFinder(insulinDataService, bolusMergeConfiguration, logEntryRepo, dispatcherProvider, sourceTypeConverter);
    // Throws NullPointerException when the module returns null.
    Preconditions.checkNotNull(finder);
    return finder;
  }
}
