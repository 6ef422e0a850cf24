package com.meldalio.logbook.feature.location.providers;

import com.meldalio.async.coroutine.DispatcherProvider;
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider;
import com.meldalio.logbook.common.logentry.core.LogEntryRepo;
import com.meldalio.logbook.common.logentry.core.dawn.ReadonlyEntryRepo;
import com.meldalio.time.core.CurrentTimeProvider;

import zt.d_2;
import zt.g_2;

/**
 * Builds a RecentLocationsUseCase from five g_2 fields. Every get() returns a new instance,
 * because newInstance always calls the constructor.
 */
public final class RecentLocationsUseCase_Factory implements d_2 {
  private final g_2 readonlyEntryRepoProvider;

  private final g_2 currentTimeProvider;

  private final g_2 dispatcherProvider;

  private final g_2 enabledFeatureProvider;

  private final g_2 logEntryRepoProvider;

  private RecentLocationsUseCase_Factory(g_2 readonlyEntryRepoProvider,
      g_2 currentTimeProvider,
      g_2 dispatcherProvider,
      g_2 enabledFeatureProvider,
      g_2 logEntryRepoProvider) {
    this.readonlyEntryRepoProvider = readonlyEntryRepoProvider;
    this.currentTimeProvider = currentTimeProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.enabledFeatureProvider = enabledFeatureProvider;
    this.logEntryRepoProvider = logEntryRepoProvider;
  }

  @Override
  public RecentLocationsUseCase get() {
    // These casts are not checked when compiling. A g_2 that yields the wrong type fails here with
    // ClassCastException, not earlier in create.
    return newInstance((ReadonlyEntryRepo) readonlyEntryRepoProvider.get(), (CurrentTimeProvider) currentTimeProvider.get(), (DispatcherProvider) dispatcherProvider.get(), (EnabledFeatureProvider) enabledFeatureProvider.get(), (LogEntryRepo) logEntryRepoProvider.get());
  }

  /**
   * All five parameters are g_2 and are bound by position only, so a swapped pair still compiles.
   * Keep this order the same as the constructor and newInstance.
   */
  public static RecentLocationsUseCase_Factory create(
      g_2 readonlyEntryRepoProvider,
      g_2 currentTimeProvider,
      g_2 dispatcherProvider,
      g_2 enabledFeatureProvider,
      g_2 logEntryRepoProvider) {
    return new RecentLocationsUseCase_Factory(readonlyEntryRepoProvider, currentTimeProvider, dispatcherProvider, enabledFeatureProvider, logEntryRepoProvider);
  }

  public static RecentLocationsUseCase newInstance(ReadonlyEntryRepo readonlyEntryRepo,
      CurrentTimeProvider currentTimeProvider, DispatcherProvider dispatcherProvider,
      EnabledFeatureProvider enabledFeatureProvider, LogEntryRepo logEntryRepo) {
    return new RecentLocationsUseCase(readonlyEntryRepo, currentTimeProvider, dispatcherProvider, enabledFeatureProvider, logEntryRepo);
  }
}
