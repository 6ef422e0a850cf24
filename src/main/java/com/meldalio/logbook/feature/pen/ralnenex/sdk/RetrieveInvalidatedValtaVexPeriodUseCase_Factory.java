package com.meldalio.logbook.feature.pen.ralnenex.sdk;

import zt.d_2;
import zt.g_2;

public final class RetrieveInvalidatedValtaVexPeriodUseCase_Factory implements d_2 {
  private final g_2 persistenceManagerProvider;

  private RetrieveInvalidatedValtaVexPeriodUseCase_Factory(
      g_2 persistenceManagerProvider) {
    this.persistenceManagerProvider = persistenceManagerProvider;
  }

  @Override
  public RetrieveInvalidatedValtaVexPeriodUseCase get() {
    // The persistence manager is fetched on every call and passed to a new use case. A provider
    // that yields another type fails at this cast.
    return newInstance((NovoSdkPersistenceManager) persistenceManagerProvider.get());
  }

  public static RetrieveInvalidatedValtaVexPeriodUseCase_Factory create(
      g_2 persistenceManagerProvider) {
    return new RetrieveInvalidatedValtaVexPeriodUseCase_Factory(persistenceManagerProvider);
  }

  public static RetrieveInvalidatedValtaVexPeriodUseCase newInstance(
      NovoSdkPersistenceManager persistenceManager) {
    return new RetrieveInvalidatedValtaVexPeriodUseCase(persistenceManager);
  }
}
