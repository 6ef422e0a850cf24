/*
 * Builds RecentActivityTypesUseCase instances for Dagger from three providers: the read-only
 * data-point-cluster entry repo, the current-time source and the dispatcher provider. The create
 * method stores the providers once. Each get call resolves all three and passes them to
 * newInstance, which calls the use case constructor directly, so every get yields a new use case.
 */
package com.meldalio.logbook.features.editentry.activity;

import com.meldalio.async.coroutine.DispatcherProvider;
import com.meldalio.logbook.common.logentry.core.dawn.DataPointClusterReadonlyEntryRepo;
import com.meldalio.time.core.CurrentTimeProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RecentActivityTypesUseCase_Factory implements Factory<RecentActivityTypesUseCase> {
  private final Provider<DataPointClusterReadonlyEntryRepo> dataPointClusterReadOnlyEntryRepoProvider;

  private final Provider<CurrentTimeProvider> currentTimeProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  /**
   * Private, so instances come only through create.
   */
  private RecentActivityTypesUseCase_Factory(
      Provider<DataPointClusterReadonlyEntryRepo> dataPointClusterReadOnlyEntryRepoProvider,
      Provider<CurrentTimeProvider> currentTimeProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.dataPointClusterReadOnlyEntryRepoProvider = dataPointClusterReadOnlyEntryRepoProvider;
    this.currentTimeProvider = currentTimeProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public RecentActivityTypesUseCase get() {
    // The providers are resolved in the constructor's parameter order, and newInstance's
    // parameters must stay aligned with the RecentActivityTypesUseCase constructor for this call
    // to compile.
    return newInstance(dataPointClusterReadOnlyEntryRepoProvider.get(), currentTimeProvider.get(), dispatcherProvider.get());
  }

  public static RecentActivityTypesUseCase_Factory create(
      Provider<DataPointClusterReadonlyEntryRepo> dataPointClusterReadOnlyEntryRepoProvider,
      Provider<CurrentTimeProvider> currentTimeProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new RecentActivityTypesUseCase_Factory(dataPointClusterReadOnlyEntryRepoProvider, currentTimeProvider, dispatcherProvider);
  }

  /**
   * Static, so code that already holds the dependencies can build the use case without wrapping
   * them in providers.
   */
  public static RecentActivityTypesUseCase newInstance(
      DataPointClusterReadonlyEntryRepo dataPointClusterReadOnlyEntryRepo,
      CurrentTimeProvider currentTimeProvider, DispatcherProvider dispatcherProvider) {
    return new RecentActivityTypesUseCase(dataPointClusterReadOnlyEntryRepo, currentTimeProvider, dispatcherProvider);
  }
}
