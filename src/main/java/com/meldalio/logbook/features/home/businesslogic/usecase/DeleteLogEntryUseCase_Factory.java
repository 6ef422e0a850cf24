/*
 * Builds DeleteLogEntryUseCase objects for Dagger. It pulls a LogEntryRepo and an IoCoroutineScope
 * from the two providers stored at construction and passes them to the use case constructor.
 */
package com.meldalio.logbook.features.home.businesslogic.usecase;

import com.meldalio.async.coroutine.IoCoroutineScope;
import com.meldalio.logbook.common.logentry.core.LogEntryRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteLogEntryUseCase_Factory implements Factory<DeleteLogEntryUseCase> {
  private final Provider<LogEntryRepo> repoProvider;

  private final Provider<IoCoroutineScope> effectScopeProvider;

  public DeleteLogEntryUseCase_Factory(Provider<LogEntryRepo> repoProvider,
      Provider<IoCoroutineScope> effectScopeProvider) {
    this.repoProvider = repoProvider;
    this.effectScopeProvider = effectScopeProvider;
  }

  @Override
  public DeleteLogEntryUseCase get() {
    // Each call asks both providers again, repo first and then scope, and caches nothing, so
    // whether instances are shared depends on how those providers are bound.
    return newInstance(repoProvider.get(), effectScopeProvider.get());
  }

  public static DeleteLogEntryUseCase_Factory create(Provider<LogEntryRepo> repoProvider,
      Provider<IoCoroutineScope> effectScopeProvider) {
    return new DeleteLogEntryUseCase_Factory(repoProvider, effectScopeProvider);
  }

  public static DeleteLogEntryUseCase newInstance(LogEntryRepo repo, IoCoroutineScope effectScope) {
    return new DeleteLogEntryUseCase(repo, effectScope);
  }
}
