/*
 * A Dagger factory for LogEntryPenInsulinDataService. It uses the same five kinds of dependency as
 * the bolus factory, plus an AirshotOnboardingHelper. create() stores six Providers. get()
 * resolves them once each and passes the results to newInstance, which calls the service
 * constructor, so every call yields a new service. newInstance also lets callers supply all six
 * dependencies directly.
 */
package com.meldalio.android.merge;

import com.meldalio.android.database.dao.LogEntryDao;
import com.meldalio.android.domain.LogEntryPersistenceService;
import com.meldalio.android.domain.logentry.entity.EntityLogEntryConverter;
import com.meldalio.logbook.common.device.api.SourceTypeConverter;
import com.meldalio.logbook.common.funnels.api.HistoryEventToLogEntryFunnel;
import com.meldalio.logbook.common.pen.api.AirshotOnboardingHelper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LogEntryPenInsulinDataService_Factory implements Factory<LogEntryPenInsulinDataService> {
  /**
   * The Providers are kept unresolved until get(), so building the factory does not create any
   * dependency.
   */
  private final Provider<LogEntryDao> logEntryDaoProvider;

  private final Provider<LogEntryPersistenceService> persistenceServiceProvider;

  private final Provider<HistoryEventToLogEntryFunnel> historyEventToLogEntryFunnelProvider;

  private final Provider<EntityLogEntryConverter> entityLogEntryConverterProvider;

  private final Provider<SourceTypeConverter> sourceTypeConverterProvider;

  private final Provider<AirshotOnboardingHelper> airshotOnboardingHelperProvider;

  /**
   * The constructor is private, so create() is the entry point. The funnel provider comes before
   * the EntityLogEntryConverter provider here, the reverse of the bolus factory's order.
   */
  private LogEntryPenInsulinDataService_Factory(Provider<LogEntryDao> logEntryDaoProvider,
      Provider<LogEntryPersistenceService> persistenceServiceProvider,
      Provider<HistoryEventToLogEntryFunnel> historyEventToLogEntryFunnelProvider,
      Provider<EntityLogEntryConverter> entityLogEntryConverterProvider,
      Provider<SourceTypeConverter> sourceTypeConverterProvider,
      Provider<AirshotOnboardingHelper> airshotOnboardingHelperProvider) {
    this.logEntryDaoProvider = logEntryDaoProvider;
    this.persistenceServiceProvider = persistenceServiceProvider;
    this.historyEventToLogEntryFunnelProvider = historyEventToLogEntryFunnelProvider;
    this.entityLogEntryConverterProvider = entityLogEntryConverterProvider;
    this.sourceTypeConverterProvider = sourceTypeConverterProvider;
    this.airshotOnboardingHelperProvider = airshotOnboardingHelperProvider;
  }

  public static LogEntryPenInsulinDataService_Factory create(
      Provider<LogEntryDao> logEntryDaoProvider,
      Provider<LogEntryPersistenceService> persistenceServiceProvider,
      Provider<HistoryEventToLogEntryFunnel> historyEventToLogEntryFunnelProvider,
      Provider<EntityLogEntryConverter> entityLogEntryConverterProvider,
      Provider<SourceTypeConverter> sourceTypeConverterProvider,
      Provider<AirshotOnboardingHelper> airshotOnboardingHelperProvider) {
    return new LogEntryPenInsulinDataService_Factory(logEntryDaoProvider, persistenceServiceProvider, historyEventToLogEntryFunnelProvider, entityLogEntryConverterProvider, sourceTypeConverterProvider, airshotOnboardingHelperProvider);
  }

  /**
   * The service constructor is called with the funnel third and the airshot helper last. Because
   * each type differs, the compiler rejects a misordered call.
   */
  public static LogEntryPenInsulinDataService newInstance(LogEntryDao logEntryDao,
      LogEntryPersistenceService persistenceService,
      HistoryEventToLogEntryFunnel historyEventToLogEntryFunnel,
      EntityLogEntryConverter entityLogEntryConverter, SourceTypeConverter sourceTypeConverter,
      AirshotOnboardingHelper airshotOnboardingHelper) {
    return new LogEntryPenInsulinDataService(logEntryDao, persistenceService, historyEventToLogEntryFunnel, entityLogEntryConverter, sourceTypeConverter, airshotOnboardingHelper);
  }

  @Override
  public LogEntryPenInsulinDataService get() {
    // The six providers are queried left to right, once per call. The resulting objects are passed
    // straight into newInstance without being cached.
    return newInstance(logEntryDaoProvider.get(), persistenceServiceProvider.get(), historyEventToLogEntryFunnelProvider.get(), entityLogEntryConverterProvider.get(), sourceTypeConverterProvider.get(), airshotOnboardingHelperProvider.get());
  }
}
