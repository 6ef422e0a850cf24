/*
 * Supplies DefaultBasalEventDataService to Dagger from a LogEntryDao provider and a
 * LogEntryPersistenceService provider. get resolves both and passes them through newInstance,
 * which can also be called without providers.
 */
package com.meldalio.android.merge;

import com.meldalio.android.database.dao.LogEntryDao;
import com.meldalio.android.domain.LogEntryPersistenceService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DefaultBasalEventDataService_Factory implements Factory<DefaultBasalEventDataService> {
  private final Provider<LogEntryDao> logEntryDaoProvider;

  private final Provider<LogEntryPersistenceService> persistenceServiceProvider;

  /**
   * Only keeps the providers; nothing is resolved until get, so building the factory creates no
   * DAO or persistence service.
   */
  public DefaultBasalEventDataService_Factory(Provider<LogEntryDao> logEntryDaoProvider,
      Provider<LogEntryPersistenceService> persistenceServiceProvider) {
    this.logEntryDaoProvider = logEntryDaoProvider;
    this.persistenceServiceProvider = persistenceServiceProvider;
  }

  @Override
  public DefaultBasalEventDataService get() {
    return newInstance(logEntryDaoProvider.get(), persistenceServiceProvider.get());
  }

  public static DefaultBasalEventDataService_Factory create(
      Provider<LogEntryDao> logEntryDaoProvider,
      Provider<LogEntryPersistenceService> persistenceServiceProvider) {
    return new DefaultBasalEventDataService_Factory(logEntryDaoProvider, persistenceServiceProvider);
  }

  /**
   * Arguments go to the constructor in this order, DAO first, which matches the order in which get
   * resolves them.
   */
  public static DefaultBasalEventDataService newInstance(LogEntryDao logEntryDao,
      LogEntryPersistenceService persistenceService) {
    return new DefaultBasalEventDataService(logEntryDao, persistenceService);
  }
}
