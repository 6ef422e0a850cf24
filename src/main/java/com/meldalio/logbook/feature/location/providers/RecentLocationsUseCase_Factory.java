package com.meldalio.logbook.feature.location.providers;

import com.meldalio.async.coroutine.DispatcherProvider;
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider;
import com.meldalio.logbook.common.logentry.core.LogEntryRepo;
import com.meldalio.logbook.common.logentry.core.dawn.ReadonlyEntryRepo;
import com.meldalio.time.core.CurrentTimeProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Builds a RecentLocationsUseCase from five Provider fields. Every get() returns a new instance,
 * because newInstance always calls the constructor.
 */
public final class RecentLocationsUseCase_Factory implements Factory {
  private final Provider readonlyEntryRepoProvider;

  private final Provider currentTimeProvider;

  private final Provider dispatcherProvider;

  private final Provider enabledFeatureProvider;

  private final Provider logEntryRepoProvider;

  private RecentLocationsUseCase_Factory(Provider readonlyEntryRepoProvider,
      Provider currentTimeProvider,
      Provider dispatcherProvider,
      Provider enabledFeatureProvider,
      Provider logEntryRepoProvider) {
    this.readonlyEntryRepoProvider = readonlyEntryRepoProvider;
    this.currentTimeProvider = currentTimeProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.enabledFeatureProvider = enabledFeatureProvider;
    this.logEntryRepoProvider = logEntryRepoProvider;
  }

  @Override
  public RecentLocationsUseCase get() {
    // These casts are not checked when compiling. A Provider that yields the wrong type fails here with
    // ClassCastException, not earlier in create.
    return newInstance((ReadonlyEntryRepo) readonlyEntryRepoProvider.get(), (CurrentTimeProvider) currentTimeProvider.get(), (DispatcherProvider) dispatcherProvider.get(), (EnabledFeatureProvider) enabledFeatureProvider.get(), (LogEntryRepo) logEntryRepoProvider.get());
  }

  /**
   * All five parameters are Provider and are bound by position only, so a swapped pair still compiles.
   * Keep this order the same as the constructor and newInstance.
   */
  public static RecentLocationsUseCase_Factory create(
      Provider readonlyEntryRepoProvider,
      Provider currentTimeProvider,
      Provider dispatcherProvider,
      Provider enabledFeatureProvider,
      Provider logEntryRepoProvider) {
    return new RecentLocationsUseCase_Factory(readonlyEntryRepoProvider, currentTimeProvider, dispatcherProvider, enabledFeatureProvider, logEntryRepoProvider);
  }

  public static RecentLocationsUseCase newInstance(ReadonlyEntryRepo readonlyEntryRepo,
      CurrentTimeProvider currentTimeProvider, DispatcherProvider dispatcherProvider,
      EnabledFeatureProvider enabledFeatureProvider, LogEntryRepo logEntryRepo) {
    return new RecentLocationsUseCase(readonlyEntryRepo, currentTimeProvider, dispatcherProvider, enabledFeatureProvider, logEntryRepo);
  }
}
