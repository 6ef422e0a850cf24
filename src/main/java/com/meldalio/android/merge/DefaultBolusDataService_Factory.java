/*
 * A Dagger factory for DefaultBolusDataService. create() captures five Providers. get() resolves
 * each of them once and forwards the results to newInstance, which calls the service constructor.
 * A new service is built on every get() call. newInstance can also be called directly with ready
 * dependencies, bypassing the providers.
 */
package com.meldalio.android.merge;

import com.meldalio.android.database.dao.LogEntryDao;
import com.meldalio.android.domain.LogEntryPersistenceService;
import com.meldalio.android.domain.logentry.entity.EntityLogEntryConverter;
import com.meldalio.logbook.common.device.api.SourceTypeConverter;
import com.meldalio.logbook.common.funnels.api.HistoryEventToLogEntryFunnel;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DefaultBolusDataService_Factory implements Factory<DefaultBolusDataService> {
  /**
   * The fields are set once in the constructor and never reassigned, so a factory instance always
   * builds from the same five providers.
   */
  private final Provider<LogEntryDao> logEntryDaoProvider;

  private final Provider<LogEntryPersistenceService> persistenceServiceProvider;

  private final Provider<SourceTypeConverter> sourceTypeConverterProvider;

  private final Provider<EntityLogEntryConverter> entityLogEntryConverterProvider;

  private final Provider<HistoryEventToLogEntryFunnel> historyEventToLogEntryFunnelProvider;

  /**
   * The constructor is private, so instances come only from create().
   */
  private DefaultBolusDataService_Factory(Provider<LogEntryDao> logEntryDaoProvider,
      Provider<LogEntryPersistenceService> persistenceServiceProvider,
      Provider<SourceTypeConverter> sourceTypeConverterProvider,
      Provider<EntityLogEntryConverter> entityLogEntryConverterProvider,
      Provider<HistoryEventToLogEntryFunnel> historyEventToLogEntryFunnelProvider) {
    this.logEntryDaoProvider = logEntryDaoProvider;
    this.persistenceServiceProvider = persistenceServiceProvider;
    this.sourceTypeConverterProvider = sourceTypeConverterProvider;
    this.entityLogEntryConverterProvider = entityLogEntryConverterProvider;
    this.historyEventToLogEntryFunnelProvider = historyEventToLogEntryFunnelProvider;
  }

  public static DefaultBolusDataService_Factory create(Provider<LogEntryDao> logEntryDaoProvider,
      Provider<LogEntryPersistenceService> persistenceServiceProvider,
      Provider<SourceTypeConverter> sourceTypeConverterProvider,
      Provider<EntityLogEntryConverter> entityLogEntryConverterProvider,
      Provider<HistoryEventToLogEntryFunnel> historyEventToLogEntryFunnelProvider) {
    return new DefaultBolusDataService_Factory(logEntryDaoProvider, persistenceServiceProvider, sourceTypeConverterProvider, entityLogEntryConverterProvider, historyEventToLogEntryFunnelProvider);
  }

  /**
   * The parameter order here, from the DAO and persistence service through SourceTypeConverter,
   * EntityLogEntryConverter and the funnel, is the order the DefaultBolusDataService constructor
   * expects.
   */
  public static DefaultBolusDataService newInstance(LogEntryDao logEntryDao,
      LogEntryPersistenceService persistenceService, SourceTypeConverter sourceTypeConverter,
      EntityLogEntryConverter entityLogEntryConverter,
      HistoryEventToLogEntryFunnel historyEventToLogEntryFunnel) {
    return new DefaultBolusDataService(logEntryDao, persistenceService, sourceTypeConverter, entityLogEntryConverter, historyEventToLogEntryFunnel);
  }

  @Override
  public DefaultBolusDataService get() {
    // Each provider is resolved in argument order, once per get() call.
    return newInstance(logEntryDaoProvider.get(), persistenceServiceProvider.get(), sourceTypeConverterProvider.get(), entityLogEntryConverterProvider.get(), historyEventToLogEntryFunnelProvider.get());
  }
}
