package com.meldalio.android.domain.pen;

import com.meldalio.android.database.dao.LogEntryDao;
import com.meldalio.android.domain.LogEntryPersistenceService;
import com.meldalio.async.coroutine.DispatcherProvider;
import com.meldalio.logbook.common.sync.SyncCoordinator;

import zt.d_2;
import zt.g_2;

/**
 * Four dependency sources are kept and queried again on every get(), so each merge controller
 * receives whatever those sources return at that moment.
 */
public final class PenEntryMergeControllerImpl_Factory implements d_2 {
  private final g_2 logEntryDaoProvider;

  private final g_2 logEntryPersistenceServiceProvider;

  private final g_2 syncCoordinatorProvider;

  private final g_2 dispatcherProvider;

  private PenEntryMergeControllerImpl_Factory(g_2 logEntryDaoProvider,
      g_2 logEntryPersistenceServiceProvider,
      g_2 syncCoordinatorProvider,
      g_2 dispatcherProvider) {
    this.logEntryDaoProvider = logEntryDaoProvider;
    this.logEntryPersistenceServiceProvider = logEntryPersistenceServiceProvider;
    this.syncCoordinatorProvider = syncCoordinatorProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public PenEntryMergeControllerImpl get() {
    // The casts throw ClassCastException if a source yields another type. The argument order
    // matches newInstance: DAO, persistence service, sync coordinator, dispatcher.
    return newInstance((LogEntryDao) logEntryDaoProvider.get(), (LogEntryPersistenceService) logEntryPersistenceServiceProvider.get(), (SyncCoordinator) syncCoordinatorProvider.get(), (DispatcherProvider) dispatcherProvider.get());
  }

  public static PenEntryMergeControllerImpl_Factory create(
      g_2 logEntryDaoProvider,
      g_2 logEntryPersistenceServiceProvider,
      g_2 syncCoordinatorProvider,
      g_2 dispatcherProvider) {
    return new PenEntryMergeControllerImpl_Factory(logEntryDaoProvider, logEntryPersistenceServiceProvider, syncCoordinatorProvider, dispatcherProvider);
  }

  public static PenEntryMergeControllerImpl newInstance(LogEntryDao logEntryDao,
      LogEntryPersistenceService logEntryPersistenceService, SyncCoordinator syncCoordinator,
      DispatcherProvider dispatcherProvider) {
    return new PenEntryMergeControllerImpl(logEntryDao, logEntryPersistenceService, syncCoordinator, dispatcherProvider);
  }
}
