package com.meldalio.logbook.common.estimatedhba1c.internal;

import com.meldalio.logbook.common.logentry.core.LogEntryRepo;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Both Provider fields are read anew on every get(); nothing is cached, so each call returns a separate
 * LogEntryEstimatedHbA1CProvider.
 */
public final class LogEntryEstimatedHbA1CProvider_Factory implements Factory<LogEntryEstimatedHbA1CProvider> {
  private final Provider<LogEntryRepo> logEntryRepoProvider;

  private final Provider<ProvideEstimatedHbA1CResultUseCase> provideEstimatedHbA1CResultProvider;

  private LogEntryEstimatedHbA1CProvider_Factory(Provider<LogEntryRepo> logEntryRepoProvider,
      Provider<ProvideEstimatedHbA1CResultUseCase> provideEstimatedHbA1CResultProvider) {
    this.logEntryRepoProvider = logEntryRepoProvider;
    this.provideEstimatedHbA1CResultProvider = provideEstimatedHbA1CResultProvider;
  }

  @Override
  public LogEntryEstimatedHbA1CProvider get() {
    return newInstance(logEntryRepoProvider.get(), provideEstimatedHbA1CResultProvider.get());
  }

  /**
   * Each call makes a new factory around the given Provider values; no shared instance exists, unlike
   * the no-argument factories.
   */
  public static LogEntryEstimatedHbA1CProvider_Factory create(
      Provider<LogEntryRepo> logEntryRepoProvider,
      Provider<ProvideEstimatedHbA1CResultUseCase> provideEstimatedHbA1CResultProvider) {
    return new LogEntryEstimatedHbA1CProvider_Factory(logEntryRepoProvider, provideEstimatedHbA1CResultProvider);
  }

  /**
   * Skips the Provider lookup for callers that already hold the repo and the use case.
   */
  public static LogEntryEstimatedHbA1CProvider newInstance(LogEntryRepo logEntryRepo,
      ProvideEstimatedHbA1CResultUseCase provideEstimatedHbA1CResult) {
    return new LogEntryEstimatedHbA1CProvider(logEntryRepo, provideEstimatedHbA1CResult);
  }
}
