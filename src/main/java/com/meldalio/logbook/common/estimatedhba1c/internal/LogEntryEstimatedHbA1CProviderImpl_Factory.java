/*
 * Builds LogEntryEstimatedHbA1CProviderImpl objects for Dagger from two providers, one for the log
 * entry repository and one for the estimated HbA1c result use case. create stores the providers
 * once, and each later get call pulls current values from both and hands them to newInstance,
 * which calls the constructor.
 */
package com.meldalio.logbook.common.estimatedhba1c.internal;

import com.meldalio.logbook.common.logentry.core.LogEntryRepo;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LogEntryEstimatedHbA1CProviderImpl_Factory implements Factory<LogEntryEstimatedHbA1CProviderImpl> {
  private final Provider<LogEntryRepo> logEntryRepoProvider;

  private final Provider<ProvideEstimatedHbA1CResultUseCase> provideEstimatedHbA1CResultProvider;

  /**
   * Private, so instances come only through create.
   */
  private LogEntryEstimatedHbA1CProviderImpl_Factory(Provider<LogEntryRepo> logEntryRepoProvider,
      Provider<ProvideEstimatedHbA1CResultUseCase> provideEstimatedHbA1CResultProvider) {
    this.logEntryRepoProvider = logEntryRepoProvider;
    this.provideEstimatedHbA1CResultProvider = provideEstimatedHbA1CResultProvider;
  }

  @Override
  public LogEntryEstimatedHbA1CProviderImpl get() {
    // Each call builds a new object; whether the repo and use case are shared depends on what the
    // two providers return.
    return newInstance(logEntryRepoProvider.get(), provideEstimatedHbA1CResultProvider.get());
  }

  public static LogEntryEstimatedHbA1CProviderImpl_Factory create(
      Provider<LogEntryRepo> logEntryRepoProvider,
      Provider<ProvideEstimatedHbA1CResultUseCase> provideEstimatedHbA1CResultProvider) {
    return new LogEntryEstimatedHbA1CProviderImpl_Factory(logEntryRepoProvider, provideEstimatedHbA1CResultProvider);
  }

  /**
   * Lets callers that already hold both dependencies build the object without going through
   * providers.
   */
  public static LogEntryEstimatedHbA1CProviderImpl newInstance(LogEntryRepo logEntryRepo,
      ProvideEstimatedHbA1CResultUseCase provideEstimatedHbA1CResult) {
    return new LogEntryEstimatedHbA1CProviderImpl(logEntryRepo, provideEstimatedHbA1CResult);
  }
}
