/*
 * Dagger factory for DefaultFixIncompletePenInjection, which depends on a LogEntryDao, a
 * LogEntryPersistenceService and a SourceTypeConverter. The private constructor means instances
 * come only from create, which stores three untyped providers; get resolves them in that order,
 * casts each and delegates to newInstance, so every get builds a fresh object and a wrongly typed
 * provider surfaces as a ClassCastException there.
 */
package com.meldalio.android.domain.pen;

import com.meldalio.android.database.dao.LogEntryDao;
import com.meldalio.android.domain.LogEntryPersistenceService;
import com.meldalio.logbook.common.device.api.SourceTypeConverter;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DefaultFixIncompletePenInjection_Factory implements Factory {
  private final Provider logEntryDaoProvider;

  private final Provider logEntryPersistenceServiceProvider;

  private final Provider sourceTypeConverterProvider;

  /**
   * Argument order must match create and newInstance: DAO, persistence service, then converter;
   * all three are raw Provider, so swapping them compiles but fails on get.
   */
  private DefaultFixIncompletePenInjection_Factory(Provider logEntryDaoProvider,
      Provider logEntryPersistenceServiceProvider,
      Provider sourceTypeConverterProvider) {
    this.logEntryDaoProvider = logEntryDaoProvider;
    this.logEntryPersistenceServiceProvider = logEntryPersistenceServiceProvider;
    this.sourceTypeConverterProvider = sourceTypeConverterProvider;
  }

  @Override
  public DefaultFixIncompletePenInjection get() {
    return newInstance((LogEntryDao) logEntryDaoProvider.get(), (LogEntryPersistenceService) logEntryPersistenceServiceProvider.get(), (SourceTypeConverter) sourceTypeConverterProvider.get());
  }

  public static DefaultFixIncompletePenInjection_Factory create(
      Provider logEntryDaoProvider,
      Provider logEntryPersistenceServiceProvider,
      Provider sourceTypeConverterProvider) {
    return new DefaultFixIncompletePenInjection_Factory(logEntryDaoProvider, logEntryPersistenceServiceProvider, sourceTypeConverterProvider);
  }

  public static DefaultFixIncompletePenInjection newInstance(LogEntryDao logEntryDao,
      LogEntryPersistenceService logEntryPersistenceService,
      SourceTypeConverter sourceTypeConverter) {
    return new DefaultFixIncompletePenInjection(logEntryDao, logEntryPersistenceService, sourceTypeConverter);
  }
}
