/*
 * Builds DefaultPenDebugOperations objects for dependency injection. The constructor or create
 * stores seven providers. Each get() call asks every provider for its current value, in the
 * declared order, and passes the values to newInstance, which calls the DefaultPenDebugOperations
 * constructor. Nothing is cached here, so whether a dependency is fresh or shared on each get()
 * depends on the provider that supplies it.
 */
package com.meldalio.android.util;

import com.meldalio.android.database.dao.LogEntryDao;
import com.meldalio.android.domain.LogEntryPersistenceService;
import com.meldalio.android.domain.logentry.entity.EntityLogEntryConverter;
import com.meldalio.android.merge.PenInsulinDataService;
import com.meldalio.android.net.LogEntryHttpService;
import com.meldalio.buildconfig.AppBuildConfig;
import com.meldalio.logbook.common.logentry.core.LogEntryBridgeAirshotConverter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DefaultPenDebugOperations_Factory
    implements Factory<DefaultPenDebugOperations> {
  /**
   * These fields hold the seven dependency sources. None of them is resolved until get() runs, so
   * building the factory creates no service.
   */
  private final Provider<AppBuildConfig> buildConfigProvider;

  private final Provider<PenInsulinDataService> penInsulinDataServiceProvider;

  private final Provider<LogEntryPersistenceService> logEntryPersistenceServiceProvider;

  private final Provider<LogEntryDao> logEntryDaoProvider;

  private final Provider<LogEntryHttpService> logEntryHttpServiceProvider;

  private final Provider<EntityLogEntryConverter> entityLogEntryConverterProvider;

  private final Provider<LogEntryBridgeAirshotConverter> logEntryBridgeAirshotConverterProvider;

  /**
   * Stores the providers without calling them or checking them for null. A null provider only
   * fails later, when get() calls it.
   */
  public DefaultPenDebugOperations_Factory(
      Provider<AppBuildConfig> buildConfigProvider,
      Provider<PenInsulinDataService> penInsulinDataServiceProvider,
      Provider<LogEntryPersistenceService> logEntryPersistenceServiceProvider,
      Provider<LogEntryDao> logEntryDaoProvider,
      Provider<LogEntryHttpService> logEntryHttpServiceProvider,
      Provider<EntityLogEntryConverter> entityLogEntryConverterProvider,
      Provider<LogEntryBridgeAirshotConverter> logEntryBridgeAirshotConverterProvider) {
    this.buildConfigProvider = buildConfigProvider;
    this.penInsulinDataServiceProvider = penInsulinDataServiceProvider;
    this.logEntryPersistenceServiceProvider = logEntryPersistenceServiceProvider;
    this.logEntryDaoProvider = logEntryDaoProvider;
    this.logEntryHttpServiceProvider = logEntryHttpServiceProvider;
    this.entityLogEntryConverterProvider = entityLogEntryConverterProvider;
    this.logEntryBridgeAirshotConverterProvider = logEntryBridgeAirshotConverterProvider;
  }

  @Override
  public DefaultPenDebugOperations get() {
    // Every provider's get() runs on every call, in this order. A provider that builds a new
    // object therefore gives each DefaultPenDebugOperations its own instance of that dependency.
    return newInstance(
        buildConfigProvider.get(),
        penInsulinDataServiceProvider.get(),
        logEntryPersistenceServiceProvider.get(),
        logEntryDaoProvider.get(),
        logEntryHttpServiceProvider.get(),
        entityLogEntryConverterProvider.get(),
        logEntryBridgeAirshotConverterProvider.get());
  }

  /**
   * Static counterpart of the constructor that returns a new factory each time. Two calls with the
   * same providers give two separate factories.
   */
  public static DefaultPenDebugOperations_Factory create(
      Provider<AppBuildConfig> buildConfigProvider,
      Provider<PenInsulinDataService> penInsulinDataServiceProvider,
      Provider<LogEntryPersistenceService> logEntryPersistenceServiceProvider,
      Provider<LogEntryDao> logEntryDaoProvider,
      Provider<LogEntryHttpService> logEntryHttpServiceProvider,
      Provider<EntityLogEntryConverter> entityLogEntryConverterProvider,
      Provider<LogEntryBridgeAirshotConverter> logEntryBridgeAirshotConverterProvider) {
    return new DefaultPenDebugOperations_Factory(
        buildConfigProvider,
        penInsulinDataServiceProvider,
        logEntryPersistenceServiceProvider,
        logEntryDaoProvider,
        logEntryHttpServiceProvider,
        entityLogEntryConverterProvider,
        logEntryBridgeAirshotConverterProvider);
  }

  /**
   * Builds one DefaultPenDebugOperations from already resolved values and bypasses the providers.
   * get() also goes through here, so a change to the constructor's parameters needs matching
   * changes here and in the argument list in get().
   */
  public static DefaultPenDebugOperations newInstance(AppBuildConfig buildConfig,
      PenInsulinDataService penInsulinDataService,
      LogEntryPersistenceService logEntryPersistenceService, LogEntryDao logEntryDao,
      LogEntryHttpService logEntryHttpService, EntityLogEntryConverter entityLogEntryConverter,
      LogEntryBridgeAirshotConverter logEntryBridgeAirshotConverter) {
    return new DefaultPenDebugOperations(buildConfig, penInsulinDataService,
        logEntryPersistenceService, logEntryDao, logEntryHttpService, entityLogEntryConverter,
        logEntryBridgeAirshotConverter);
  }
}
