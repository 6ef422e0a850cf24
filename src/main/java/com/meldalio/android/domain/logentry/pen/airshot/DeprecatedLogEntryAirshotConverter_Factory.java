/*
 * Dagger factory that builds DeprecatedLogEntryAirshotConverter from four providers. create only
 * stores the providers; each get call asks every provider for a value, casts it to the expected
 * type and passes the four to newInstance in constructor order. The factory keeps no converter, so
 * every get yields a new one, and whether dependencies are shared between converters is up to the
 * providers.
 */
package com.meldalio.android.domain.logentry.pen.airshot;

import com.meldalio.android.database.dao.LogEntryDao;
import com.meldalio.android.domain.LogEntryPersistenceService;
import com.meldalio.android.domain.logentry.entity.EntityLogEntryConverter;
import com.meldalio.logbook.common.sync.SyncCoordinator;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DeprecatedLogEntryAirshotConverter_Factory implements Factory {
  private final Provider logEntryDaoProvider;

  private final Provider logEntryPersistenceServiceProvider;

  private final Provider syncCoordinatorProvider;

  private final Provider entityLogEntryConverterProvider;

  private DeprecatedLogEntryAirshotConverter_Factory(Provider logEntryDaoProvider,
      Provider logEntryPersistenceServiceProvider,
      Provider syncCoordinatorProvider,
      Provider entityLogEntryConverterProvider) {
    this.logEntryDaoProvider = logEntryDaoProvider;
    this.logEntryPersistenceServiceProvider = logEntryPersistenceServiceProvider;
    this.syncCoordinatorProvider = syncCoordinatorProvider;
    this.entityLogEntryConverterProvider = entityLogEntryConverterProvider;
  }

  @Override
  public DeprecatedLogEntryAirshotConverter get() {
    // A provider that returns the wrong type fails here with ClassCastException at resolution
    // time; the four values must stay in the order newInstance declares.
    return newInstance((LogEntryDao) logEntryDaoProvider.get(), (LogEntryPersistenceService) logEntryPersistenceServiceProvider.get(), (SyncCoordinator) syncCoordinatorProvider.get(), (EntityLogEntryConverter) entityLogEntryConverterProvider.get());
  }

  public static DeprecatedLogEntryAirshotConverter_Factory create(
      Provider logEntryDaoProvider,
      Provider logEntryPersistenceServiceProvider,
      Provider syncCoordinatorProvider,
      Provider entityLogEntryConverterProvider) {
    return new DeprecatedLogEntryAirshotConverter_Factory(logEntryDaoProvider, logEntryPersistenceServiceProvider, syncCoordinatorProvider, entityLogEntryConverterProvider);
  }

  /**
   * Builds the converter straight from already resolved dependencies, bypassing the providers.
   */
  public static DeprecatedLogEntryAirshotConverter newInstance(LogEntryDao logEntryDao,
      LogEntryPersistenceService logEntryPersistenceService, SyncCoordinator syncCoordinator,
      EntityLogEntryConverter entityLogEntryConverter) {
    return new DeprecatedLogEntryAirshotConverter(logEntryDao, logEntryPersistenceService, syncCoordinator, entityLogEntryConverter);
  }
}
