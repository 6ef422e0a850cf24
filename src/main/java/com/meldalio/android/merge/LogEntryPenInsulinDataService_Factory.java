package com.meldalio.android.merge;

import com.meldalio.android.database.dao.LogEntryDao;
import com.meldalio.android.domain.LogEntryPersistenceService;
import com.meldalio.android.domain.logentry.entity.EntityLogEntryConverter;
import com.meldalio.logbook.common.device.api.SourceTypeConverter;
import com.meldalio.logbook.common.funnels.api.HistoryEventToLogEntryFunnel;
import com.meldalio.logbook.common.pen.api.AirshotOnboardingHelper;

import inject.InstanceFactory;
import inject.Provider2;

/**
 * Provider holder for LogEntryPenInsulinDataService. Like the bolus factory, but with an
 * AirshotOnboardingHelper added and the funnel placed before the converters.
 */
public final class LogEntryPenInsulinDataService_Factory implements InstanceFactory<LogEntryPenInsulinDataService> {
  private final Provider2<LogEntryDao> logEntryDaoProvider;

  private final Provider2<LogEntryPersistenceService> persistenceServiceProvider;

  private final Provider2<HistoryEventToLogEntryFunnel> historyEventToLogEntryFunnelProvider;

  private final Provider2<EntityLogEntryConverter> entityLogEntryConverterProvider;

  private final Provider2<SourceTypeConverter> sourceTypeConverterProvider;

  private final Provider2<AirshotOnboardingHelper> airshotOnboardingHelperProvider;

  private LogEntryPenInsulinDataService_Factory(Provider2<LogEntryDao> logEntryDaoProvider,
      Provider2<LogEntryPersistenceService> persistenceServiceProvider,
      Provider2<HistoryEventToLogEntryFunnel> historyEventToLogEntryFunnelProvider,
      Provider2<EntityLogEntryConverter> entityLogEntryConverterProvider,
      Provider2<SourceTypeConverter> sourceTypeConverterProvider,
      Provider2<AirshotOnboardingHelper> airshotOnboardingHelperProvider) {
    this.logEntryDaoProvider = logEntryDaoProvider;
    this.persistenceServiceProvider = persistenceServiceProvider;
    this.historyEventToLogEntryFunnelProvider = historyEventToLogEntryFunnelProvider;
    this.entityLogEntryConverterProvider = entityLogEntryConverterProvider;
    this.sourceTypeConverterProvider = sourceTypeConverterProvider;
    this.airshotOnboardingHelperProvider = airshotOnboardingHelperProvider;
  }

  /**
   * The only way to obtain this factory, as the constructor is private. Providers are stored, not
   * called, so nothing is built yet.
   */
  public static LogEntryPenInsulinDataService_Factory create(
      Provider2<LogEntryDao> logEntryDaoProvider,
      Provider2<LogEntryPersistenceService> persistenceServiceProvider,
      Provider2<HistoryEventToLogEntryFunnel> historyEventToLogEntryFunnelProvider,
      Provider2<EntityLogEntryConverter> entityLogEntryConverterProvider,
      Provider2<SourceTypeConverter> sourceTypeConverterProvider,
      Provider2<AirshotOnboardingHelper> airshotOnboardingHelperProvider) {
    return new LogEntryPenInsulinDataService_Factory(logEntryDaoProvider, persistenceServiceProvider, historyEventToLogEntryFunnelProvider, entityLogEntryConverterProvider, sourceTypeConverterProvider, airshotOnboardingHelperProvider);
  }

  /**
   * Argument order here is funnel, entity converter, source type converter, then airshot helper,
   * which differs from DefaultBolusDataService_Factory. Keep it matched to the
   * LogEntryPenInsulinDataService constructor.
   */
  public static LogEntryPenInsulinDataService newInstance(LogEntryDao logEntryDao,
      LogEntryPersistenceService persistenceService,
      HistoryEventToLogEntryFunnel historyEventToLogEntryFunnel,
      EntityLogEntryConverter entityLogEntryConverter, SourceTypeConverter sourceTypeConverter,
      AirshotOnboardingHelper airshotOnboardingHelper) {
    return new LogEntryPenInsulinDataService(logEntryDao, persistenceService, historyEventToLogEntryFunnel, entityLogEntryConverter, sourceTypeConverter, airshotOnboardingHelper);
  }

  /**
   * No caching: each call invokes all six providers in left-to-right order and returns a fresh
   * service.
   */
  @Override
  public LogEntryPenInsulinDataService get() {
    return newInstance(logEntryDaoProvider.get(), persistenceServiceProvider.get(), historyEventToLogEntryFunnelProvider.get(), entityLogEntryConverterProvider.get(), sourceTypeConverterProvider.get(), airshotOnboardingHelperProvider.get());
  }
}
