/*
 * Supplies DefaultRestorePenSyncErrorCardUseCase instances to Dagger. The factory holds a provider
 * for RestoreCardUseCase and, on each get, takes a value from it and passes it to the constructor
 * through newInstance.
 */
package com.meldalio.logbook.feature.pen.generic.ui.syncerror;

import com.meldalio.logbook.common.card.RestoreCardUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DefaultRestorePenSyncErrorCardUseCase_Factory implements Factory<DefaultRestorePenSyncErrorCardUseCase> {
  private final Provider<RestoreCardUseCase> restoreCardUseCaseProvider;

  public DefaultRestorePenSyncErrorCardUseCase_Factory(
      Provider<RestoreCardUseCase> restoreCardUseCaseProvider) {
    this.restoreCardUseCaseProvider = restoreCardUseCaseProvider;
  }

  @Override
  public DefaultRestorePenSyncErrorCardUseCase get() {
    // The dependency is fetched at call time, not when the factory is built, so each get
    // constructs a new use case.
    return newInstance(restoreCardUseCaseProvider.get());
  }

  public static DefaultRestorePenSyncErrorCardUseCase_Factory create(
      Provider<RestoreCardUseCase> restoreCardUseCaseProvider) {
    return new DefaultRestorePenSyncErrorCardUseCase_Factory(restoreCardUseCaseProvider);
  }

  public static DefaultRestorePenSyncErrorCardUseCase newInstance(
      RestoreCardUseCase restoreCardUseCase) {
    return new DefaultRestorePenSyncErrorCardUseCase(restoreCardUseCase);
  }
}
