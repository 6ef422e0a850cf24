/*
 * Builds DefaultPumpBasalEventDataService objects for Dagger from a LogEntryDao and a
 * LogEntryPersistenceService. create() only stores the two providers, and nothing is resolved
 * until get(). get() pulls one value from each provider and passes them to newInstance(), the
 * single place here that calls the service constructor.
 */
package com.meldalio.android.merge;

import com.meldalio.android.database.dao.LogEntryDao;
import com.meldalio.android.domain.LogEntryPersistenceService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DefaultPumpBasalEventDataService_Factory implements Factory<DefaultPumpBasalEventDataService> {
  private final Provider<LogEntryDao> logEntryDaoProvider;

  private final Provider<LogEntryPersistenceService> persistenceServiceProvider;

  private DefaultPumpBasalEventDataService_Factory(Provider<LogEntryDao> logEntryDaoProvider,
      Provider<LogEntryPersistenceService> persistenceServiceProvider) {
    this.logEntryDaoProvider = logEntryDaoProvider;
    this.persistenceServiceProvider = persistenceServiceProvider;
  }

  @Override
  public DefaultPumpBasalEventDataService get() {
    // Java evaluates the arguments left to right, so the DAO provider is asked before the
    // persistence provider. If either one throws, no service is built.
    return newInstance(logEntryDaoProvider.get(), persistenceServiceProvider.get());
  }

  public static DefaultPumpBasalEventDataService_Factory create(
      Provider<LogEntryDao> logEntryDaoProvider,
      Provider<LogEntryPersistenceService> persistenceServiceProvider) {
    return new DefaultPumpBasalEventDataService_Factory(logEntryDaoProvider, persistenceServiceProvider);
  }

  public static DefaultPumpBasalEventDataService newInstance(LogEntryDao logEntryDao,
      LogEntryPersistenceService persistenceService) {
    return new DefaultPumpBasalEventDataService(logEntryDao, persistenceService);
  }
}
