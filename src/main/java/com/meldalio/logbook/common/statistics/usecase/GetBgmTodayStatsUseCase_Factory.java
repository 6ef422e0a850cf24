/*
 * Assembles GetBgmTodayStatsUseCase from a feature provider, the log entry repository, recent log
 * entry statistics and CurrentDayFlow. Each is obtained lazily from a Provider when get() runs.
 * create() stores the four providers, and get() unwraps them in order and delegates to
 * newInstance().
 */
package com.meldalio.logbook.common.statistics.usecase;

import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider;
import com.meldalio.logbook.common.logentry.core.LogEntryRepo;
import com.meldalio.logbook.common.statistics.LogEntryRecentStatsProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetBgmTodayStatsUseCase_Factory implements Factory<GetBgmTodayStatsUseCase> {
  /**
   * Despite its name, this field holds a Provider that wraps the EnabledFeatureProvider, not the
   * feature provider itself; the same holds for recentStatsProvider below.
   */
  private final Provider<EnabledFeatureProvider> enabledFeatureProvider;

  private final Provider<LogEntryRepo> logEntryRepoProvider;

  private final Provider<LogEntryRecentStatsProvider> recentStatsProvider;

  private final Provider<CurrentDayFlow> currentDayFlowProvider;

  private GetBgmTodayStatsUseCase_Factory(Provider<EnabledFeatureProvider> enabledFeatureProvider,
      Provider<LogEntryRepo> logEntryRepoProvider,
      Provider<LogEntryRecentStatsProvider> recentStatsProvider,
      Provider<CurrentDayFlow> currentDayFlowProvider) {
    this.enabledFeatureProvider = enabledFeatureProvider;
    this.logEntryRepoProvider = logEntryRepoProvider;
    this.recentStatsProvider = recentStatsProvider;
    this.currentDayFlowProvider = currentDayFlowProvider;
  }

  @Override
  public GetBgmTodayStatsUseCase get() {
    // CurrentDayFlow is taken from its own provider on each call, so whether use cases share one
    // flow depends on how that provider is bound.
    return newInstance(enabledFeatureProvider.get(), logEntryRepoProvider.get(), recentStatsProvider.get(), currentDayFlowProvider.get());
  }

  public static GetBgmTodayStatsUseCase_Factory create(
      Provider<EnabledFeatureProvider> enabledFeatureProvider,
      Provider<LogEntryRepo> logEntryRepoProvider,
      Provider<LogEntryRecentStatsProvider> recentStatsProvider,
      Provider<CurrentDayFlow> currentDayFlowProvider) {
    return new GetBgmTodayStatsUseCase_Factory(enabledFeatureProvider, logEntryRepoProvider, recentStatsProvider, currentDayFlowProvider);
  }

  /**
   * Builds the use case directly from ready instances and skips the providers.
   */
  public static GetBgmTodayStatsUseCase newInstance(
      EnabledFeatureProvider enabledFeatureProvider, LogEntryRepo logEntryRepo,
      LogEntryRecentStatsProvider recentStatsProvider, CurrentDayFlow currentDayFlow) {
    return new GetBgmTodayStatsUseCase(enabledFeatureProvider, logEntryRepo, recentStatsProvider, currentDayFlow);
  }
}
