package com.meldalio.android.domain.logentry.pen.airshot;

import com.meldalio.android.database.dao.LogEntryDao;
import com.meldalio.android.domain.LogEntryPersistenceService;
import com.meldalio.android.domain.logentry.entity.EntityLogEntryConverter;
import com.meldalio.logbook.common.sync.SyncCoordinator;

import zt.d_2;
import zt.g_2;

/**
 * Resolves all four providers on every get call, so each call yields a new converter built from
 * whatever the providers return at that moment.
 */
public final class DeprecatedLogEntryAirshotConverter_Factory implements d_2 {
  private final g_2 logEntryDaoProvider;

  private final g_2 logEntryPersistenceServiceProvider;

  private final g_2 syncCoordinatorProvider;

  private final g_2 entityLogEntryConverterProvider;

  private DeprecatedLogEntryAirshotConverter_Factory(g_2 logEntryDaoProvider,
      g_2 logEntryPersistenceServiceProvider,
      g_2 syncCoordinatorProvider,
      g_2 entityLogEntryConverterProvider) {
    this.logEntryDaoProvider = logEntryDaoProvider;
    this.logEntryPersistenceServiceProvider = logEntryPersistenceServiceProvider;
    this.syncCoordinatorProvider = syncCoordinatorProvider;
    this.entityLogEntryConverterProvider = entityLogEntryConverterProvider;
  }

  @Override
  public DeprecatedLogEntryAirshotConverter get() {
    // Provider results are cast unchecked; a provider bound to the wrong type fails here with
    // ClassCastException, not when the factory is created.
    return newInstance((LogEntryDao) logEntryDaoProvider.get(), (LogEntryPersistenceService) logEntryPersistenceServiceProvider.get(), (SyncCoordinator) syncCoordinatorProvider.get(), (EntityLogEntryConverter) entityLogEntryConverterProvider.get());
  }

  /**
   * Only stores the providers; nothing is resolved until get.
   */
  public static DeprecatedLogEntryAirshotConverter_Factory create(
      g_2 logEntryDaoProvider,
      g_2 logEntryPersistenceServiceProvider,
      g_2 syncCoordinatorProvider,
      g_2 entityLogEntryConverterProvider) {
    return new DeprecatedLogEntryAirshotConverter_Factory(logEntryDaoProvider, logEntryPersistenceServiceProvider, syncCoordinatorProvider, entityLogEntryConverterProvider);
  }

  /**
   * Builds directly from dependencies the caller already holds, without going through the
   * providers.
   */
  public static DeprecatedLogEntryAirshotConverter newInstance(LogEntryDao logEntryDao,
      LogEntryPersistenceService logEntryPersistenceService, SyncCoordinator syncCoordinator,
      EntityLogEntryConverter entityLogEntryConverter) {
    return new DeprecatedLogEntryAirshotConverter(logEntryDao, logEntryPersistenceService, syncCoordinator, entityLogEntryConverter);
  }
}
