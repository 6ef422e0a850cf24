/*
 * Creates DefaultBasicBolusDataService for Dagger from five providers: the log-entry DAO, the
 * persistence service, HistoryEventToLogEntryFunnel, EntityLogEntryConverter and
 * SourceTypeConverter. The static create method and the public constructor only store the
 * providers. get resolves all five, in field order, on each call and passes the results to
 * newInstance. newInstance is the one place that calls the service constructor, so a change to
 * that constructor's parameters must be matched in newInstance, get, create, the constructor and
 * the fields.
 */
package com.meldalio.android.merge;

import com.meldalio.android.database.dao.LogEntryDao;
import com.meldalio.android.domain.LogEntryPersistenceService;
import com.meldalio.android.domain.logentry.entity.EntityLogEntryConverter;
import com.meldalio.logbook.common.device.api.SourceTypeConverter;
import com.meldalio.logbook.common.funnels.api.HistoryEventToLogEntryFunnel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DefaultBasicBolusDataService_Factory implements Factory<DefaultBasicBolusDataService> {
  private final Provider<LogEntryDao> logEntryDaoProvider;

  private final Provider<LogEntryPersistenceService> persistenceServiceProvider;

  private final Provider<HistoryEventToLogEntryFunnel> historyEventToLogEntryFunnelProvider;

  private final Provider<EntityLogEntryConverter> entityLogEntryConverterProvider;

  private final Provider<SourceTypeConverter> sourceTypeConverterProvider;

  /**
   * Providers are kept unresolved, so constructing the factory builds none of the dependencies;
   * they are used only inside get.
   */
  public DefaultBasicBolusDataService_Factory(Provider<LogEntryDao> logEntryDaoProvider,
      Provider<LogEntryPersistenceService> persistenceServiceProvider,
      Provider<HistoryEventToLogEntryFunnel> historyEventToLogEntryFunnelProvider,
      Provider<EntityLogEntryConverter> entityLogEntryConverterProvider,
      Provider<SourceTypeConverter> sourceTypeConverterProvider) {
    this.logEntryDaoProvider = logEntryDaoProvider;
    this.persistenceServiceProvider = persistenceServiceProvider;
    this.historyEventToLogEntryFunnelProvider = historyEventToLogEntryFunnelProvider;
    this.entityLogEntryConverterProvider = entityLogEntryConverterProvider;
    this.sourceTypeConverterProvider = sourceTypeConverterProvider;
  }

  @Override
  public DefaultBasicBolusDataService get() {
    // Each call resolves every provider again and builds a new service with new, so repeated calls
    // return distinct service objects even when the providers return shared instances.
    return newInstance(logEntryDaoProvider.get(), persistenceServiceProvider.get(), historyEventToLogEntryFunnelProvider.get(), entityLogEntryConverterProvider.get(), sourceTypeConverterProvider.get());
  }

  public static DefaultBasicBolusDataService_Factory create(
      Provider<LogEntryDao> logEntryDaoProvider,
      Provider<LogEntryPersistenceService> persistenceServiceProvider,
      Provider<HistoryEventToLogEntryFunnel> historyEventToLogEntryFunnelProvider,
      Provider<EntityLogEntryConverter> entityLogEntryConverterProvider,
      Provider<SourceTypeConverter> sourceTypeConverterProvider) {
    return new DefaultBasicBolusDataService_Factory(logEntryDaoProvider, persistenceServiceProvider, historyEventToLogEntryFunnelProvider, entityLogEntryConverterProvider, sourceTypeConverterProvider);
  }

  /**
   * The entity converter arrives here as logEntryConverter; position, not name, decides which
   * constructor parameter receives each value.
   */
  public static DefaultBasicBolusDataService newInstance(LogEntryDao logEntryDao,
      LogEntryPersistenceService persistenceService,
      HistoryEventToLogEntryFunnel historyEventToLogEntryFunnel,
      EntityLogEntryConverter logEntryConverter, SourceTypeConverter sourceTypeConverter) {
    return new DefaultBasicBolusDataService(logEntryDao, persistenceService, historyEventToLogEntryFunnel, logEntryConverter, sourceTypeConverter);
  }
}
