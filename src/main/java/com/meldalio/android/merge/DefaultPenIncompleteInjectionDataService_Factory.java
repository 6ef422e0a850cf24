/*
 * Builds DefaultPenIncompleteInjectionDataService instances for Dagger from seven providers held
 * in final fields. Compared with the other pen data service factories, it also carries supported
 * devices and a pen status flags extender. The create method only wraps the providers. Each get()
 * resolves all seven in constructor order and hands them to newInstance, which returns a fresh
 * service, so any sharing of dependencies depends on how the providers are scoped.
 */
package com.meldalio.android.merge;

import com.meldalio.android.database.dao.LogEntryDao;
import com.meldalio.android.domain.LogEntryPersistenceService;
import com.meldalio.android.domain.logentry.entity.EntityLogEntryConverter;
import com.meldalio.logbook.common.device.api.SourceTypeConverter;
import com.meldalio.logbook.common.device.api.SupportedDevices;
import com.meldalio.logbook.common.funnels.api.HistoryEventToLogEntryFunnel;
import com.meldalio.logbook.common.logentry.core.PenStatusFlagsExtender;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DefaultPenIncompleteInjectionDataService_Factory implements Factory<DefaultPenIncompleteInjectionDataService> {
  /**
   * Stored unresolved, so no dependency is created before get() is called.
   */
  private final Provider<LogEntryDao> logEntryDaoProvider;

  private final Provider<LogEntryPersistenceService> logEntryPersistenceServiceProvider;

  /**
   * Third in every argument list, between the persistence service and the funnel, so adding or
   * moving a dependency must keep get(), create and newInstance in the same order.
   */
  private final Provider<SupportedDevices> supportedDevicesProvider;

  private final Provider<HistoryEventToLogEntryFunnel> historyEventToLogEntryFunnelProvider;

  private final Provider<EntityLogEntryConverter> entityLogEntryConverterProvider;

  private final Provider<SourceTypeConverter> sourceTypeConverterProvider;

  /**
   * Last argument everywhere, passed to the service constructor after the source type converter.
   */
  private final Provider<PenStatusFlagsExtender> penStatusFlagsExtenderProvider;

  public DefaultPenIncompleteInjectionDataService_Factory(
      Provider<LogEntryDao> logEntryDaoProvider,
      Provider<LogEntryPersistenceService> logEntryPersistenceServiceProvider,
      Provider<SupportedDevices> supportedDevicesProvider,
      Provider<HistoryEventToLogEntryFunnel> historyEventToLogEntryFunnelProvider,
      Provider<EntityLogEntryConverter> entityLogEntryConverterProvider,
      Provider<SourceTypeConverter> sourceTypeConverterProvider,
      Provider<PenStatusFlagsExtender> penStatusFlagsExtenderProvider) {
    this.logEntryDaoProvider = logEntryDaoProvider;
    this.logEntryPersistenceServiceProvider = logEntryPersistenceServiceProvider;
    this.supportedDevicesProvider = supportedDevicesProvider;
    this.historyEventToLogEntryFunnelProvider = historyEventToLogEntryFunnelProvider;
    this.entityLogEntryConverterProvider = entityLogEntryConverterProvider;
    this.sourceTypeConverterProvider = sourceTypeConverterProvider;
    this.penStatusFlagsExtenderProvider = penStatusFlagsExtenderProvider;
  }

  /**
   * Each call builds a new service. Its arguments run DAO, persistence service, supported devices,
   * funnel, entity converter, source type converter, status flags extender, matching the service
   * constructor.
   */
  @Override
  public DefaultPenIncompleteInjectionDataService get() {
    return newInstance(logEntryDaoProvider.get(), logEntryPersistenceServiceProvider.get(), supportedDevicesProvider.get(), historyEventToLogEntryFunnelProvider.get(), entityLogEntryConverterProvider.get(), sourceTypeConverterProvider.get(), penStatusFlagsExtenderProvider.get());
  }

  /**
   * Only stores the seven providers. No provider is asked for a value at this point.
   */
  public static DefaultPenIncompleteInjectionDataService_Factory create(
      Provider<LogEntryDao> logEntryDaoProvider,
      Provider<LogEntryPersistenceService> logEntryPersistenceServiceProvider,
      Provider<SupportedDevices> supportedDevicesProvider,
      Provider<HistoryEventToLogEntryFunnel> historyEventToLogEntryFunnelProvider,
      Provider<EntityLogEntryConverter> entityLogEntryConverterProvider,
      Provider<SourceTypeConverter> sourceTypeConverterProvider,
      Provider<PenStatusFlagsExtender> penStatusFlagsExtenderProvider) {
    return new DefaultPenIncompleteInjectionDataService_Factory(logEntryDaoProvider, logEntryPersistenceServiceProvider, supportedDevicesProvider, historyEventToLogEntryFunnelProvider, entityLogEntryConverterProvider, sourceTypeConverterProvider, penStatusFlagsExtenderProvider);
  }

  /**
   * Builds the service from dependencies that are already resolved and skips the providers, taking
   * them in the same seven-argument order.
   */
  public static DefaultPenIncompleteInjectionDataService newInstance(LogEntryDao logEntryDao,
      LogEntryPersistenceService logEntryPersistenceService, SupportedDevices supportedDevices,
      HistoryEventToLogEntryFunnel historyEventToLogEntryFunnel,
      EntityLogEntryConverter entityLogEntryConverter, SourceTypeConverter sourceTypeConverter,
      PenStatusFlagsExtender penStatusFlagsExtender) {
    return new DefaultPenIncompleteInjectionDataService(logEntryDao, logEntryPersistenceService, supportedDevices, historyEventToLogEntryFunnel, entityLogEntryConverter, sourceTypeConverter, penStatusFlagsExtender);
  }
}
