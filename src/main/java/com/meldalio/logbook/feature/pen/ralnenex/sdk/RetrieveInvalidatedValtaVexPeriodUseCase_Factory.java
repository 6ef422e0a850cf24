/*
 * Dagger factory for RetrieveInvalidatedValtaVexPeriodUseCase, whose only dependency is a
 * NovoSdkPersistenceManager. create stores its provider, and get resolves it and delegates to
 * newInstance.
 */
package com.meldalio.logbook.feature.pen.ralnenex.sdk;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RetrieveInvalidatedValtaVexPeriodUseCase_Factory implements Factory {
  private final Provider persistenceManagerProvider;

  private RetrieveInvalidatedValtaVexPeriodUseCase_Factory(
      Provider persistenceManagerProvider) {
    this.persistenceManagerProvider = persistenceManagerProvider;
  }

  @Override
  public RetrieveInvalidatedValtaVexPeriodUseCase get() {
    // The cast is to the NovoSdkPersistenceManager type rather than to
    // DefaultNovoSdkPersistenceManager, so any binding of that type satisfies it.
    return newInstance((NovoSdkPersistenceManager) persistenceManagerProvider.get());
  }

  public static RetrieveInvalidatedValtaVexPeriodUseCase_Factory create(
      Provider persistenceManagerProvider) {
    return new RetrieveInvalidatedValtaVexPeriodUseCase_Factory(persistenceManagerProvider);
  }

  public static RetrieveInvalidatedValtaVexPeriodUseCase newInstance(
      NovoSdkPersistenceManager persistenceManager) {
    return new RetrieveInvalidatedValtaVexPeriodUseCase(persistenceManager);
  }
}
