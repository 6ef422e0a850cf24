/*
 * Exposes a module's provides-method for LogEntryEstimatedHbA1CProvider as a Dagger Factory. It
 * holds the EstimatedHbA1CModule instance directly and keeps providers for the log entry
 * repository and the result use case; each get() resolves both and calls the module method through
 * the static helper, which rejects a null result.
 */
package com.meldalio.logbook.common.estimatedhba1c.di;

import com.meldalio.logbook.common.estimatedhba1c.LogEntryEstimatedHbA1CProvider;
import com.meldalio.logbook.common.estimatedhba1c.internal.ProvideEstimatedHbA1CResultUseCase;
import com.meldalio.logbook.common.logentry.core.LogEntryRepo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EstimatedHbA1CModule_ProvidesLogEntryEstimatedHbA1CProviderFactory implements Factory<LogEntryEstimatedHbA1CProvider> {
  /**
   * The same module object serves every get(), so any state the module keeps is shared across all
   * providers it returns.
   */
  private final EstimatedHbA1CModule module;

  private final Provider<LogEntryRepo> logEntryRepoProvider;

  private final Provider<ProvideEstimatedHbA1CResultUseCase> provideEstimatedHbA1CResultUseCaseProvider;

  public EstimatedHbA1CModule_ProvidesLogEntryEstimatedHbA1CProviderFactory(
      EstimatedHbA1CModule module, Provider<LogEntryRepo> logEntryRepoProvider,
      Provider<ProvideEstimatedHbA1CResultUseCase> provideEstimatedHbA1CResultUseCaseProvider) {
    this.module = module;
    this.logEntryRepoProvider = logEntryRepoProvider;
    this.provideEstimatedHbA1CResultUseCaseProvider = provideEstimatedHbA1CResultUseCaseProvider;
  }

  @Override
  public LogEntryEstimatedHbA1CProvider get() {
    return providesLogEntryEstimatedHbA1CProvider(module, logEntryRepoProvider.get(), provideEstimatedHbA1CResultUseCaseProvider.get());
  }

  public static EstimatedHbA1CModule_ProvidesLogEntryEstimatedHbA1CProviderFactory create(
      EstimatedHbA1CModule module, Provider<LogEntryRepo> logEntryRepoProvider,
      Provider<ProvideEstimatedHbA1CResultUseCase> provideEstimatedHbA1CResultUseCaseProvider) {
    return new EstimatedHbA1CModule_ProvidesLogEntryEstimatedHbA1CProviderFactory(module, logEntryRepoProvider, provideEstimatedHbA1CResultUseCaseProvider);
  }

  /**
   * Delegates to the module's own method, then checkNotNullFromProvides throws a
   * NullPointerException if that method returned null, so callers of get() never receive null.
   */
  public static LogEntryEstimatedHbA1CProvider providesLogEntryEstimatedHbA1CProvider(
      EstimatedHbA1CModule instance, LogEntryRepo logEntryRepo,
      ProvideEstimatedHbA1CResultUseCase provideEstimatedHbA1CResultUseCase) {
    return Preconditions.checkNotNullFromProvides(instance.providesLogEntryEstimatedHbA1CProvider(logEntryRepo, provideEstimatedHbA1CResultUseCase));
  }
}
