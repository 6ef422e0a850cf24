package com.meldalio.logbook.common.estimatedhba1c.internal;

import com.meldalio.logbook.common.logentry.core.LogEntryRepo;

import zt.d_2;
import zt.g_2;

/**
 * Both g_2 fields are read anew on every get(); nothing is cached, so each call returns a separate
 * LogEntryEstimatedHbA1CProvider.
 */
public final class LogEntryEstimatedHbA1CProvider_Factory implements d_2<LogEntryEstimatedHbA1CProvider> {
  private final g_2<LogEntryRepo> logEntryRepoProvider;

  private final g_2<ProvideEstimatedHbA1CResultUseCase> provideEstimatedHbA1CResultProvider;

  private LogEntryEstimatedHbA1CProvider_Factory(g_2<LogEntryRepo> logEntryRepoProvider,
      g_2<ProvideEstimatedHbA1CResultUseCase> provideEstimatedHbA1CResultProvider) {
    this.logEntryRepoProvider = logEntryRepoProvider;
    this.provideEstimatedHbA1CResultProvider = provideEstimatedHbA1CResultProvider;
  }

  @Override
  public LogEntryEstimatedHbA1CProvider get() {
    return newInstance(logEntryRepoProvider.get(), provideEstimatedHbA1CResultProvider.get());
  }

  /**
   * Each call makes a new factory around the given g_2 values; no shared instance exists, unlike
   * the no-argument factories.
   */
  public static LogEntryEstimatedHbA1CProvider_Factory create(
      g_2<LogEntryRepo> logEntryRepoProvider,
      g_2<ProvideEstimatedHbA1CResultUseCase> provideEstimatedHbA1CResultProvider) {
    return new LogEntryEstimatedHbA1CProvider_Factory(logEntryRepoProvider, provideEstimatedHbA1CResultProvider);
  }

  /**
   * Skips the g_2 lookup for callers that already hold the repo and the use case.
   */
  public static LogEntryEstimatedHbA1CProvider newInstance(LogEntryRepo logEntryRepo,
      ProvideEstimatedHbA1CResultUseCase provideEstimatedHbA1CResult) {
    return new LogEntryEstimatedHbA1CProvider(logEntryRepo, provideEstimatedHbA1CResult);
  }
}
