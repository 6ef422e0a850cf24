/*
 * Supplies a LogEntryEstimatedHbA1CProvider to the Dagger graph by delegating to the instance
 * method of EstimatedHbA1CModule. The factory holds the module and one provider each for the log
 * entry repository and the result use case. Each get() takes one value from both providers and
 * passes them to the static helper, which calls the module and rejects a null result.
 */
package com.meldalio.logbook.estimatedhba1c.di;

import com.meldalio.logbook.common.logentry.core.LogEntryRepo;
import com.meldalio.logbook.estimatedhba1c.LogEntryEstimatedHbA1CProvider;
import com.meldalio.logbook.estimatedhba1c.internal.ProvideEstimatedHbA1CResultUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EstimatedHbA1CModule_ProvidesLogEntryEstimatedHbA1CProviderFactory implements Factory<LogEntryEstimatedHbA1CProvider> {
  /**
   * The module's instance method builds the result, so the module is kept for every get() call.
   */
  private final EstimatedHbA1CModule module;

  private final Provider<LogEntryRepo> logEntryRepoProvider;

  private final Provider<ProvideEstimatedHbA1CResultUseCase> provideEstimatedHbA1CResultUseCaseProvider;

  public EstimatedHbA1CModule_ProvidesLogEntryEstimatedHbA1CProviderFactory(EstimatedHbA1CModule module,
      Provider<LogEntryRepo> logEntryRepoProvider,
      Provider<ProvideEstimatedHbA1CResultUseCase> provideEstimatedHbA1CResultUseCaseProvider) {
    this.module = module;
    this.logEntryRepoProvider = logEntryRepoProvider;
    this.provideEstimatedHbA1CResultUseCaseProvider = provideEstimatedHbA1CResultUseCaseProvider;
  }

  @Override
  public LogEntryEstimatedHbA1CProvider get() {
    // Both dependencies are fetched again on each call, so whether they are shared depends on how
    // their own providers are bound.
    return providesLogEntryEstimatedHbA1CProvider(module, logEntryRepoProvider.get(), provideEstimatedHbA1CResultUseCaseProvider.get());
  }

  public static EstimatedHbA1CModule_ProvidesLogEntryEstimatedHbA1CProviderFactory create(
      EstimatedHbA1CModule module, Provider<LogEntryRepo> logEntryRepoProvider,
      Provider<ProvideEstimatedHbA1CResultUseCase> provideEstimatedHbA1CResultUseCaseProvider) {
    return new EstimatedHbA1CModule_ProvidesLogEntryEstimatedHbA1CProviderFactory(module, logEntryRepoProvider, provideEstimatedHbA1CResultUseCaseProvider);
  }

  public static LogEntryEstimatedHbA1CProvider providesLogEntryEstimatedHbA1CProvider(
      EstimatedHbA1CModule instance, LogEntryRepo logEntryRepo,
      ProvideEstimatedHbA1CResultUseCase provideEstimatedHbA1CResultUseCase) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers never receive null.
    return Preconditions.checkNotNullFromProvides(instance.providesLogEntryEstimatedHbA1CProvider(logEntryRepo, provideEstimatedHbA1CResultUseCase));
  }
}
