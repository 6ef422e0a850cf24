/*
 * Builds GetTodayStatsUseCase objects for Dagger. The four providers are held in fields, and each
 * get() call asks every provider for a value and passes all four through newInstance. Because no
 * result is cached, every get() call yields a separate use case instance.
 */
package com.meldalio.logbook.feature.home.ui.logentrylist.stats;

import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider;
import com.meldalio.logbook.common.logentry.core.LogEntryRepo;
import com.meldalio.logbook.common.statistics.RecentStatsProvider;
import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetTodayStatsUseCase_Factory implements Factory<GetTodayStatsUseCase> {
  private final Provider<EnabledFeatureProvider> enabledFeatureProvider;

  private final Provider<LogEntryRepo> logEntryRepoProvider;

  private final Provider<RecentStatsProvider> recentStatsProvider;

  private final Provider<ResourceProvider> resourceProvider;

  /**
   * Provider references are stored as given and never called here. Null checks and dependency
   * creation both wait until get().
   */
  public GetTodayStatsUseCase_Factory(Provider<EnabledFeatureProvider> enabledFeatureProvider,
      Provider<LogEntryRepo> logEntryRepoProvider,
      Provider<RecentStatsProvider> recentStatsProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.enabledFeatureProvider = enabledFeatureProvider;
    this.logEntryRepoProvider = logEntryRepoProvider;
    this.recentStatsProvider = recentStatsProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public GetTodayStatsUseCase get() {
    // Providers are queried in argument order. A failure in one of them leaves no partly built use
    // case behind, because the constructor never runs.
    return newInstance(enabledFeatureProvider.get(), logEntryRepoProvider.get(), recentStatsProvider.get(), resourceProvider.get());
  }

  public static GetTodayStatsUseCase_Factory create(
      Provider<EnabledFeatureProvider> enabledFeatureProvider,
      Provider<LogEntryRepo> logEntryRepoProvider,
      Provider<RecentStatsProvider> recentStatsProvider,
      Provider<ResourceProvider> resourceProvider) {
    // Static form of the constructor. Each call creates a new factory holding the same four
    // providers.
    return new GetTodayStatsUseCase_Factory(enabledFeatureProvider, logEntryRepoProvider, recentStatsProvider, resourceProvider);
  }

  public static GetTodayStatsUseCase newInstance(EnabledFeatureProvider enabledFeatureProvider,
      LogEntryRepo logEntryRepo, RecentStatsProvider recentStatsProvider,
      ResourceProvider resourceProvider) {
    // Direct construction path for callers that already own the instances. The argument order must
    // match the GetTodayStatsUseCase constructor.
    return new GetTodayStatsUseCase(enabledFeatureProvider, logEntryRepo, recentStatsProvider, resourceProvider);
  }
}
