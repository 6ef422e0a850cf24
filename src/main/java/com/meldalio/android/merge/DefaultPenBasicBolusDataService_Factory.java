/*
 * Builds DefaultPenBasicBolusDataService instances for Dagger from five providers kept in final
 * fields. The create method wraps the providers in a factory, and each get() pulls one value from
 * every provider and passes them to newInstance, which constructs a new service. Sharing of the
 * DAO, persistence service, funnel and converters between services is decided by the scoping of
 * the providers, not here.
 */
package com.meldalio.android.merge;

import com.meldalio.android.database.dao.LogEntryDao;
import com.meldalio.android.domain.LogEntryPersistenceService;
import com.meldalio.android.domain.logentry.entity.EntityLogEntryConverter;
import com.meldalio.logbook.common.device.api.SourceTypeConverter;
import com.meldalio.logbook.common.funnels.api.HistoryEventToLogEntryFunnel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DefaultPenBasicBolusDataService_Factory implements Factory<DefaultPenBasicBolusDataService> {
  /**
   * Kept as a Provider so that nothing is resolved before get() is called.
   */
  private final Provider<LogEntryDao> logEntryDaoProvider;

  private final Provider<LogEntryPersistenceService> logEntryPersistenceServiceProvider;

  private final Provider<HistoryEventToLogEntryFunnel> historyEventToLogEntryFunnelProvider;

  private final Provider<EntityLogEntryConverter> entityLogEntryConverterProvider;

  private final Provider<SourceTypeConverter> sourceTypeConverterProvider;

  public DefaultPenBasicBolusDataService_Factory(Provider<LogEntryDao> logEntryDaoProvider,
      Provider<LogEntryPersistenceService> logEntryPersistenceServiceProvider,
      Provider<HistoryEventToLogEntryFunnel> historyEventToLogEntryFunnelProvider,
      Provider<EntityLogEntryConverter> entityLogEntryConverterProvider,
      Provider<SourceTypeConverter> sourceTypeConverterProvider) {
    this.logEntryDaoProvider = logEntryDaoProvider;
    this.logEntryPersistenceServiceProvider = logEntryPersistenceServiceProvider;
    this.historyEventToLogEntryFunnelProvider = historyEventToLogEntryFunnelProvider;
    this.entityLogEntryConverterProvider = entityLogEntryConverterProvider;
    this.sourceTypeConverterProvider = sourceTypeConverterProvider;
  }

  /**
   * Creates a separate service on each call, in the order DAO, persistence service, funnel, entity
   * converter, source type converter. That order must match the service constructor.
   */
  @Override
  public DefaultPenBasicBolusDataService get() {
    return newInstance(logEntryDaoProvider.get(), logEntryPersistenceServiceProvider.get(), historyEventToLogEntryFunnelProvider.get(), entityLogEntryConverterProvider.get(), sourceTypeConverterProvider.get());
  }

  /**
   * Static wiring entry that only stores the five providers and does not call any of them.
   */
  public static DefaultPenBasicBolusDataService_Factory create(
      Provider<LogEntryDao> logEntryDaoProvider,
      Provider<LogEntryPersistenceService> logEntryPersistenceServiceProvider,
      Provider<HistoryEventToLogEntryFunnel> historyEventToLogEntryFunnelProvider,
      Provider<EntityLogEntryConverter> entityLogEntryConverterProvider,
      Provider<SourceTypeConverter> sourceTypeConverterProvider) {
    return new DefaultPenBasicBolusDataService_Factory(logEntryDaoProvider, logEntryPersistenceServiceProvider, historyEventToLogEntryFunnelProvider, entityLogEntryConverterProvider, sourceTypeConverterProvider);
  }

  /**
   * Constructs the service directly from resolved dependencies and bypasses the providers, which
   * lets a caller build one with the same argument order.
   */
  public static DefaultPenBasicBolusDataService newInstance(LogEntryDao logEntryDao,
      LogEntryPersistenceService logEntryPersistenceService,
      HistoryEventToLogEntryFunnel historyEventToLogEntryFunnel,
      EntityLogEntryConverter entityLogEntryConverter, SourceTypeConverter sourceTypeConverter) {
    return new DefaultPenBasicBolusDataService(logEntryDao, logEntryPersistenceService, historyEventToLogEntryFunnel, entityLogEntryConverter, sourceTypeConverter);
  }
}
