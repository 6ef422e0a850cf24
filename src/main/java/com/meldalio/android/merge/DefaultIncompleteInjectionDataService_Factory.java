/*
 * Creates DefaultIncompleteInjectionDataService for Dagger from six providers: the log-entry DAO,
 * the persistence service, PenSourceTypes, HistoryEventToLogEntryFunnel, EntityLogEntryConverter
 * and SourceTypeConverter. It follows the basic-bolus factory's shape, with PenSourceTypes third
 * in every parameter list. create and the constructor only store the providers, and get resolves
 * all six on each call. newInstance then calls the service constructor with them in that same
 * order.
 */
package com.meldalio.android.merge;

import com.meldalio.android.database.dao.LogEntryDao;
import com.meldalio.android.domain.LogEntryPersistenceService;
import com.meldalio.android.domain.logentry.entity.EntityLogEntryConverter;
import com.meldalio.logbook.common.device.api.SourceTypeConverter;
import com.meldalio.logbook.common.funnels.api.HistoryEventToLogEntryFunnel;
import com.meldalio.logbook.common.pen.api.PenSourceTypes;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DefaultIncompleteInjectionDataService_Factory implements Factory<DefaultIncompleteInjectionDataService> {
  private final Provider<LogEntryDao> logEntryDaoProvider;

  private final Provider<LogEntryPersistenceService> persistenceServiceProvider;

  /**
   * Sits third in every parameter list and in get, between the persistence service and the funnel,
   * and the service constructor receives it in that position.
   */
  private final Provider<PenSourceTypes> penSourceTypesProvider;

  private final Provider<HistoryEventToLogEntryFunnel> historyEventToLogEntryFunnelProvider;

  private final Provider<EntityLogEntryConverter> entityLogEntryConverterProvider;

  private final Provider<SourceTypeConverter> sourceTypeConverterProvider;

  /**
   * Stores the providers only; no dependency is resolved until get, so creating the factory builds
   * no DAO, converter or service.
   */
  public DefaultIncompleteInjectionDataService_Factory(Provider<LogEntryDao> logEntryDaoProvider,
      Provider<LogEntryPersistenceService> persistenceServiceProvider,
      Provider<PenSourceTypes> penSourceTypesProvider,
      Provider<HistoryEventToLogEntryFunnel> historyEventToLogEntryFunnelProvider,
      Provider<EntityLogEntryConverter> entityLogEntryConverterProvider,
      Provider<SourceTypeConverter> sourceTypeConverterProvider) {
    this.logEntryDaoProvider = logEntryDaoProvider;
    this.persistenceServiceProvider = persistenceServiceProvider;
    this.penSourceTypesProvider = penSourceTypesProvider;
    this.historyEventToLogEntryFunnelProvider = historyEventToLogEntryFunnelProvider;
    this.entityLogEntryConverterProvider = entityLogEntryConverterProvider;
    this.sourceTypeConverterProvider = sourceTypeConverterProvider;
  }

  @Override
  public DefaultIncompleteInjectionDataService get() {
    // Returns a new service object on every call, built from whatever each provider returns at
    // that moment; Java evaluates the arguments left to right, so if a provider throws, the ones
    // before it have already been resolved.
    return newInstance(logEntryDaoProvider.get(), persistenceServiceProvider.get(), penSourceTypesProvider.get(), historyEventToLogEntryFunnelProvider.get(), entityLogEntryConverterProvider.get(), sourceTypeConverterProvider.get());
  }

  public static DefaultIncompleteInjectionDataService_Factory create(
      Provider<LogEntryDao> logEntryDaoProvider,
      Provider<LogEntryPersistenceService> persistenceServiceProvider,
      Provider<PenSourceTypes> penSourceTypesProvider,
      Provider<HistoryEventToLogEntryFunnel> historyEventToLogEntryFunnelProvider,
      Provider<EntityLogEntryConverter> entityLogEntryConverterProvider,
      Provider<SourceTypeConverter> sourceTypeConverterProvider) {
    return new DefaultIncompleteInjectionDataService_Factory(logEntryDaoProvider, persistenceServiceProvider, penSourceTypesProvider, historyEventToLogEntryFunnelProvider, entityLogEntryConverterProvider, sourceTypeConverterProvider);
  }

  /**
   * Callers that already hold the dependencies can build the service here without providers;
   * arguments map to the constructor by position, with the entity converter named
   * logEntryConverter.
   */
  public static DefaultIncompleteInjectionDataService newInstance(LogEntryDao logEntryDao,
      LogEntryPersistenceService persistenceService, PenSourceTypes penSourceTypes,
      HistoryEventToLogEntryFunnel historyEventToLogEntryFunnel,
      EntityLogEntryConverter logEntryConverter, SourceTypeConverter sourceTypeConverter) {
    return new DefaultIncompleteInjectionDataService(logEntryDao, persistenceService, penSourceTypes, historyEventToLogEntryFunnel, logEntryConverter, sourceTypeConverter);
  }
}
