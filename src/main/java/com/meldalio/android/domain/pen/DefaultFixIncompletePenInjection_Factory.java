package com.meldalio.android.domain.pen;

import com.meldalio.android.database.dao.LogEntryDao;
import com.meldalio.android.domain.LogEntryPersistenceService;
import com.meldalio.logbook.common.device.api.SourceTypeConverter;

import zt.d_2;
import zt.g_2;

/**
 * Three dependency sources are kept; none of them is queried until get() is called. Every call
 * queries all of them again and returns a new instance.
 */
public final class DefaultFixIncompletePenInjection_Factory implements d_2 {
  private final g_2 logEntryDaoProvider;

  private final g_2 logEntryPersistenceServiceProvider;

  private final g_2 sourceTypeConverterProvider;

  private DefaultFixIncompletePenInjection_Factory(g_2 logEntryDaoProvider,
      g_2 logEntryPersistenceServiceProvider,
      g_2 sourceTypeConverterProvider) {
    this.logEntryDaoProvider = logEntryDaoProvider;
    this.logEntryPersistenceServiceProvider = logEntryPersistenceServiceProvider;
    this.sourceTypeConverterProvider = sourceTypeConverterProvider;
  }

  @Override
  public DefaultFixIncompletePenInjection get() {
    // The argument order must stay DAO, persistence service, source type converter, to match the
    // constructor.
    return newInstance((LogEntryDao) logEntryDaoProvider.get(), (LogEntryPersistenceService) logEntryPersistenceServiceProvider.get(), (SourceTypeConverter) sourceTypeConverterProvider.get());
  }

  public static DefaultFixIncompletePenInjection_Factory create(
      g_2 logEntryDaoProvider,
      g_2 logEntryPersistenceServiceProvider,
      g_2 sourceTypeConverterProvider) {
    return new DefaultFixIncompletePenInjection_Factory(logEntryDaoProvider, logEntryPersistenceServiceProvider, sourceTypeConverterProvider);
  }

  public static DefaultFixIncompletePenInjection newInstance(LogEntryDao logEntryDao,
      LogEntryPersistenceService logEntryPersistenceService,
      SourceTypeConverter sourceTypeConverter) {
    return new DefaultFixIncompletePenInjection(logEntryDao, logEntryPersistenceService, sourceTypeConverter);
  }
}
