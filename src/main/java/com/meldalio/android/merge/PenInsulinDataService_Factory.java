/*
 * Builds PenInsulinDataService objects for Dagger from six injected dependencies. create wraps six
 * Providers into a factory. Each get() asks every Provider for a value and hands the values to
 * newInstance, which calls the service's constructor. The factory keeps only the Providers, so it
 * never holds a service and builds a fresh one on every get().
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

public final class PenInsulinDataService_Factory implements Factory<PenInsulinDataService> {
  private final Provider<LogEntryDao> logEntryDaoProvider;

  private final Provider<LogEntryPersistenceService> persistenceServiceProvider;

  private final Provider<HistoryEventToLogEntryFunnel> historyEventToLogEntryFunnelProvider;

  private final Provider<EntityLogEntryConverter> entityLogEntryConverterProvider;

  private final Provider<SourceTypeConverter> sourceTypeConverterProvider;

  private final Provider<AirshotOnboardingHelper> airshotOnboardingHelperProvider;

  /**
   * Private, so instances come only from create. The Providers are stored unresolved, and nothing
   * is looked up until get() runs.
   */
  private PenInsulinDataService_Factory(Provider<LogEntryDao> logEntryDaoProvider,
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

  /**
   * Resolves the Providers in constructor-parameter order and passes the values by position.
   * Whether two calls share a dependency instance depends on how each Provider is bound, but the
   * PenInsulinDataService itself is new every time.
   */
  @Override
  public PenInsulinDataService get() {
    return newInstance(logEntryDaoProvider.get(), persistenceServiceProvider.get(), historyEventToLogEntryFunnelProvider.get(), entityLogEntryConverterProvider.get(), sourceTypeConverterProvider.get(), airshotOnboardingHelperProvider.get());
  }

  /**
   * Static entry point that Dagger wiring uses to obtain the factory; it only stores the six
   * Providers it is given and resolves none of them.
   */
  public static PenInsulinDataService_Factory create(Provider<LogEntryDao> logEntryDaoProvider,
      Provider<LogEntryPersistenceService> persistenceServiceProvider,
      Provider<HistoryEventToLogEntryFunnel> historyEventToLogEntryFunnelProvider,
      Provider<EntityLogEntryConverter> entityLogEntryConverterProvider,
      Provider<SourceTypeConverter> sourceTypeConverterProvider,
      Provider<AirshotOnboardingHelper> airshotOnboardingHelperProvider) {
    return new PenInsulinDataService_Factory(logEntryDaoProvider, persistenceServiceProvider, historyEventToLogEntryFunnelProvider, entityLogEntryConverterProvider, sourceTypeConverterProvider, airshotOnboardingHelperProvider);
  }

  /**
   * Direct construction path that skips the Providers, for callers that already hold all six
   * dependencies. get() goes through here, so both paths build the service the same way.
   */
  public static PenInsulinDataService newInstance(LogEntryDao logEntryDao,
      LogEntryPersistenceService persistenceService,
      HistoryEventToLogEntryFunnel historyEventToLogEntryFunnel,
      EntityLogEntryConverter entityLogEntryConverter, SourceTypeConverter sourceTypeConverter,
      AirshotOnboardingHelper airshotOnboardingHelper) {
    return new PenInsulinDataService(logEntryDao, persistenceService, historyEventToLogEntryFunnel, entityLogEntryConverter, sourceTypeConverter, airshotOnboardingHelper);
  }
}
