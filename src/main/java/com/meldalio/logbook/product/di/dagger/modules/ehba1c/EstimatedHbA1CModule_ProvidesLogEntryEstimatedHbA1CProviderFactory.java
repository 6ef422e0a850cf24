/*
 * Creates a LogEntryEstimatedHbA1CProvider from a LogEntryRepo and a
 * ProvideEstimatedHbA1CResultUseCase, with EstimatedHbA1CModule doing the actual construction.
 * get() resolves the repository first and the use case second. It then calls the static method,
 * which invokes the module and rejects null. No result is cached here, so every get() asks the
 * module again with freshly resolved dependencies.
 */
package com.meldalio.logbook.product.di.dagger.modules.ehba1c;

import com.meldalio.logbook.common.estimatedhba1c.LogEntryEstimatedHbA1CProvider;
import com.meldalio.logbook.common.estimatedhba1c.internal.ProvideEstimatedHbA1CResultUseCase;
import com.meldalio.logbook.common.logentry.core.LogEntryRepo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EstimatedHbA1CModule_ProvidesLogEntryEstimatedHbA1CProviderFactory implements Factory<LogEntryEstimatedHbA1CProvider> {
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
    // If either provider throws, the module method is never reached. A failure in
    // logEntryRepoProvider also stops the use case from being resolved at all.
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
    // checkNotNullFromProvides turns a null from the module into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesLogEntryEstimatedHbA1CProvider(logEntryRepo, provideEstimatedHbA1CResultUseCase));
  }
}
