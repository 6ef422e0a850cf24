/*
 * Builds GetTodayStatsUseCase instances for Dagger from four providers: the enabled-feature
 * source, the log entry repository, recent statistics and resources. The constructor only stores
 * the providers. Each get() call asks every provider again and passes the four values in a fixed
 * order to newInstance, which calls the use case constructor.
 */
package com.meldalio.logbook.feature.home.ui.listitemlist.stats;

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
    // Dependencies are resolved here rather than in the constructor, so a failing or missing
    // dependency shows up on this call, not when the factory is created.
    return newInstance(enabledFeatureProvider.get(), logEntryRepoProvider.get(), recentStatsProvider.get(), resourceProvider.get());
  }

  public static GetTodayStatsUseCase_Factory create(
      Provider<EnabledFeatureProvider> enabledFeatureProvider,
      Provider<LogEntryRepo> logEntryRepoProvider,
      Provider<RecentStatsProvider> recentStatsProvider,
      Provider<ResourceProvider> resourceProvider) {
    return new GetTodayStatsUseCase_Factory(enabledFeatureProvider, logEntryRepoProvider, recentStatsProvider, resourceProvider);
  }

  /**
   * Lets callers that already hold all four dependencies build the use case directly, without any
   * providers.
   */
  public static GetTodayStatsUseCase newInstance(EnabledFeatureProvider enabledFeatureProvider,
      LogEntryRepo logEntryRepo, RecentStatsProvider recentStatsProvider,
      ResourceProvider resourceProvider) {
    return new GetTodayStatsUseCase(enabledFeatureProvider, logEntryRepo, recentStatsProvider, resourceProvider);
  }
}
