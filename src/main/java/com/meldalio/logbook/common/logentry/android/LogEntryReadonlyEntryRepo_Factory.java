/*
 * Dagger factory for LogEntryReadonlyEntryRepo, which takes a log entry repo, a persistence
 * service, a data service and a feature-flag provider. create() captures the four providers, and
 * get() resolves them in constructor order on each call. newInstance() calls the constructor with
 * values that are already resolved.
 */
package com.meldalio.logbook.common.logentry.android;

import com.meldalio.android.database.DataService;
import com.meldalio.android.domain.LogEntryPersistenceService;
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider;
import com.meldalio.logbook.common.logentry.core.LogEntryRepo;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LogEntryReadonlyEntryRepo_Factory implements Factory<LogEntryReadonlyEntryRepo> {
  private final Provider<LogEntryRepo> logEntryRepoProvider;

  private final Provider<LogEntryPersistenceService> logEntryPersistenceServiceProvider;

  private final Provider<DataService> dataServiceProvider;

  private final Provider<EnabledFeatureProvider> enabledFeatureProvider;

  /**
   * Only create() can call this. Storing providers rather than values keeps all four dependencies
   * unresolved until get() runs.
   */
  private LogEntryReadonlyEntryRepo_Factory(Provider<LogEntryRepo> logEntryRepoProvider,
      Provider<LogEntryPersistenceService> logEntryPersistenceServiceProvider,
      Provider<DataService> dataServiceProvider,
      Provider<EnabledFeatureProvider> enabledFeatureProvider) {
    this.logEntryRepoProvider = logEntryRepoProvider;
    this.logEntryPersistenceServiceProvider = logEntryPersistenceServiceProvider;
    this.dataServiceProvider = dataServiceProvider;
    this.enabledFeatureProvider = enabledFeatureProvider;
  }

  @Override
  public LogEntryReadonlyEntryRepo get() {
    // Each call resolves all four providers again and returns a new repo object, because
    // newInstance() always uses new.
    return newInstance(logEntryRepoProvider.get(), logEntryPersistenceServiceProvider.get(), dataServiceProvider.get(), enabledFeatureProvider.get());
  }

  public static LogEntryReadonlyEntryRepo_Factory create(
      Provider<LogEntryRepo> logEntryRepoProvider,
      Provider<LogEntryPersistenceService> logEntryPersistenceServiceProvider,
      Provider<DataService> dataServiceProvider,
      Provider<EnabledFeatureProvider> enabledFeatureProvider) {
    return new LogEntryReadonlyEntryRepo_Factory(logEntryRepoProvider, logEntryPersistenceServiceProvider, dataServiceProvider, enabledFeatureProvider);
  }

  /**
   * Argument order must match the constructor: repo, persistence service, data service, feature
   * provider. Swapping two of them would not compile, because all four types differ.
   */
  public static LogEntryReadonlyEntryRepo newInstance(LogEntryRepo logEntryRepo,
      LogEntryPersistenceService logEntryPersistenceService, DataService dataService,
      EnabledFeatureProvider enabledFeatureProvider) {
    return new LogEntryReadonlyEntryRepo(logEntryRepo, logEntryPersistenceService, dataService, enabledFeatureProvider);
  }
}
