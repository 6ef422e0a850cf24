/*
 * Builds PenIncompleteEntryMergeControllerImpl for Dagger from three providers: a LogEntryDao, a
 * LogEntryPersistenceService and a SyncCoordinator. The constructor and create only store the
 * providers and resolve nothing. Each get call resolves all three and passes the results to
 * newInstance, which calls the controller's constructor directly.
 */
package com.meldalio.android.domain.pen;

import com.meldalio.android.database.dao.LogEntryDao;
import com.meldalio.android.domain.LogEntryPersistenceService;
import com.meldalio.logbook.common.sync.SyncCoordinator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PenIncompleteEntryMergeControllerImpl_Factory implements Factory<PenIncompleteEntryMergeControllerImpl> {
  /**
   * Kept unresolved and asked for a value on every get, so any lifetime the provider itself gives
   * its value is kept.
   */
  private final Provider<LogEntryDao> logEntryDaoProvider;

  private final Provider<LogEntryPersistenceService> logEntryPersistenceServiceProvider;

  private final Provider<SyncCoordinator> syncCoordinatorProvider;

  public PenIncompleteEntryMergeControllerImpl_Factory(
      Provider<LogEntryDao> logEntryDaoProvider,
      Provider<LogEntryPersistenceService> logEntryPersistenceServiceProvider,
      Provider<SyncCoordinator> syncCoordinatorProvider) {
    this.logEntryDaoProvider = logEntryDaoProvider;
    this.logEntryPersistenceServiceProvider = logEntryPersistenceServiceProvider;
    this.syncCoordinatorProvider = syncCoordinatorProvider;
  }

  @Override
  public PenIncompleteEntryMergeControllerImpl get() {
    // Java evaluates arguments left to right, so the DAO is fetched first, then the persistence
    // service, then the sync coordinator; if a provider throws, the later ones are never asked.
    return newInstance(logEntryDaoProvider.get(), logEntryPersistenceServiceProvider.get(), syncCoordinatorProvider.get());
  }

  public static PenIncompleteEntryMergeControllerImpl_Factory create(
      Provider<LogEntryDao> logEntryDaoProvider,
      Provider<LogEntryPersistenceService> logEntryPersistenceServiceProvider,
      Provider<SyncCoordinator> syncCoordinatorProvider) {
    return new PenIncompleteEntryMergeControllerImpl_Factory(logEntryDaoProvider, logEntryPersistenceServiceProvider, syncCoordinatorProvider);
  }

  /**
   * Lets code that already holds the three dependencies build the controller without going through
   * providers.
   */
  public static PenIncompleteEntryMergeControllerImpl newInstance(LogEntryDao logEntryDao,
      LogEntryPersistenceService logEntryPersistenceService, SyncCoordinator syncCoordinator) {
    return new PenIncompleteEntryMergeControllerImpl(logEntryDao, logEntryPersistenceService, syncCoordinator);
  }
}
