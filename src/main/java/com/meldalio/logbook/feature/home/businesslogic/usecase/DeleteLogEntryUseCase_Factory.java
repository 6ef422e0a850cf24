/*
 * Supplies DeleteLogEntryUseCase objects to Dagger from three dependencies: a read-only entry
 * repository, a sync coordinator, and an IO coroutine scope that the use case receives as its
 * effect scope.
 */
package com.meldalio.logbook.feature.home.businesslogic.usecase;

import com.meldalio.async.coroutine.IoCoroutineScope;
import com.meldalio.logbook.common.logentry.core.dawn.ReadonlyEntryRepo;
import com.meldalio.logbook.common.sync.SyncCoordinator;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DeleteLogEntryUseCase_Factory implements Factory<DeleteLogEntryUseCase> {
  private final Provider<ReadonlyEntryRepo> repoProvider;

  private final Provider<SyncCoordinator> syncCoordinatorProvider;

  private final Provider<IoCoroutineScope> effectScopeProvider;

  /**
   * All three providers are stored without checks. Because this constructor is private, create()
   * is its only caller.
   */
  private DeleteLogEntryUseCase_Factory(Provider<ReadonlyEntryRepo> repoProvider,
      Provider<SyncCoordinator> syncCoordinatorProvider,
      Provider<IoCoroutineScope> effectScopeProvider) {
    this.repoProvider = repoProvider;
    this.syncCoordinatorProvider = syncCoordinatorProvider;
    this.effectScopeProvider = effectScopeProvider;
  }

  @Override
  @SuppressWarnings("deprecation")
  public DeleteLogEntryUseCase get() {
    // Fetches the repository, the coordinator and the scope in that order, then builds a new use
    // case on every call.
    return newInstance(repoProvider.get(), syncCoordinatorProvider.get(), effectScopeProvider.get());
  }

  public static DeleteLogEntryUseCase_Factory create(Provider<ReadonlyEntryRepo> repoProvider,
      Provider<SyncCoordinator> syncCoordinatorProvider,
      Provider<IoCoroutineScope> effectScopeProvider) {
    return new DeleteLogEntryUseCase_Factory(repoProvider, syncCoordinatorProvider, effectScopeProvider);
  }

  /**
   * Builds the use case directly from instances already in hand; the argument order matches the
   * use case constructor.
   */
  public static DeleteLogEntryUseCase newInstance(ReadonlyEntryRepo repo,
      SyncCoordinator syncCoordinator, IoCoroutineScope effectScope) {
    return new DeleteLogEntryUseCase(repo, syncCoordinator, effectScope);
  }
}
