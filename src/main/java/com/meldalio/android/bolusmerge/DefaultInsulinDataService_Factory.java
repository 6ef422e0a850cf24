/*
 * Creates DefaultInsulinDataService objects from a LogEntryDao and a suspending log-entry
 * persistence service, both resolved through Providers when get() runs.
 */
package com.meldalio.android.bolusmerge;

import com.meldalio.android.database.dao.LogEntryDao;
import com.meldalio.android.domain.LogEntryPersistenceServiceSuspending;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DefaultInsulinDataService_Factory implements Factory<DefaultInsulinDataService> {
  private final Provider<LogEntryDao> logEntryDaoProvider;

  private final Provider<LogEntryPersistenceServiceSuspending> persistenceServiceProvider;

  public DefaultInsulinDataService_Factory(Provider<LogEntryDao> logEntryDaoProvider,
      Provider<LogEntryPersistenceServiceSuspending> persistenceServiceProvider) {
    this.logEntryDaoProvider = logEntryDaoProvider;
    this.persistenceServiceProvider = persistenceServiceProvider;
  }

  @Override
  public DefaultInsulinDataService get() {
    // Both providers are queried on each call, DAO first, and a new service is constructed each
    // time; any sharing of the DAO or persistence service comes from the providers' own scoping.
    return newInstance(logEntryDaoProvider.get(), persistenceServiceProvider.get());
  }

  public static DefaultInsulinDataService_Factory create(
      Provider<LogEntryDao> logEntryDaoProvider,
      Provider<LogEntryPersistenceServiceSuspending> persistenceServiceProvider) {
    return new DefaultInsulinDataService_Factory(logEntryDaoProvider, persistenceServiceProvider);
  }

  /**
   * Direct construction path that skips the providers and takes already-resolved dependencies in
   * the same order as the service constructor.
   */
  public static DefaultInsulinDataService newInstance(LogEntryDao logEntryDao,
      LogEntryPersistenceServiceSuspending persistenceService) {
    return new DefaultInsulinDataService(logEntryDao, persistenceService);
  }
}
