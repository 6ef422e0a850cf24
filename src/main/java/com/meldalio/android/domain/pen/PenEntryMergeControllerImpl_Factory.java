/*
 * Dagger factory for PenEntryMergeControllerImpl, which takes a LogEntryDao, a
 * LogEntryPersistenceService, a SyncCoordinator and a DispatcherProvider. create wraps four
 * providers; each get resolves them in that order and hands the results to newInstance, which
 * calls the constructor, so no controller is cached here and any reuse depends on what the
 * providers return.
 */
package com.meldalio.android.domain.pen;

import com.meldalio.android.database.dao.LogEntryDao;
import com.meldalio.android.domain.LogEntryPersistenceService;
import com.meldalio.async.coroutine.DispatcherProvider;
import com.meldalio.logbook.common.sync.SyncCoordinator;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PenEntryMergeControllerImpl_Factory implements Factory {
  private final Provider logEntryDaoProvider;

  private final Provider logEntryPersistenceServiceProvider;

  private final Provider syncCoordinatorProvider;

  private final Provider dispatcherProvider;

  private PenEntryMergeControllerImpl_Factory(Provider logEntryDaoProvider,
      Provider logEntryPersistenceServiceProvider,
      Provider syncCoordinatorProvider,
      Provider dispatcherProvider) {
    this.logEntryDaoProvider = logEntryDaoProvider;
    this.logEntryPersistenceServiceProvider = logEntryPersistenceServiceProvider;
    this.syncCoordinatorProvider = syncCoordinatorProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public PenEntryMergeControllerImpl get() {
    // Each provider is queried once per call and cast without checks; a provider bound to the
    // wrong type throws ClassCastException here, and the four casts follow the parameter order of
    // newInstance.
    return newInstance((LogEntryDao) logEntryDaoProvider.get(), (LogEntryPersistenceService) logEntryPersistenceServiceProvider.get(), (SyncCoordinator) syncCoordinatorProvider.get(), (DispatcherProvider) dispatcherProvider.get());
  }

  public static PenEntryMergeControllerImpl_Factory create(
      Provider logEntryDaoProvider,
      Provider logEntryPersistenceServiceProvider,
      Provider syncCoordinatorProvider,
      Provider dispatcherProvider) {
    return new PenEntryMergeControllerImpl_Factory(logEntryDaoProvider, logEntryPersistenceServiceProvider, syncCoordinatorProvider, dispatcherProvider);
  }

  public static PenEntryMergeControllerImpl newInstance(LogEntryDao logEntryDao,
      LogEntryPersistenceService logEntryPersistenceService, SyncCoordinator syncCoordinator,
      DispatcherProvider dispatcherProvider) {
    return new PenEntryMergeControllerImpl(logEntryDao, logEntryPersistenceService, syncCoordinator, dispatcherProvider);
  }
}
