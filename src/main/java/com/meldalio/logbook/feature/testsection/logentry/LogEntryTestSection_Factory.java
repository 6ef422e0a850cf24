/*
 * Builds LogEntryTestSection objects for Dagger from four dependencies: the build type, a
 * DataService, a LogEntryPersistenceService and a SyncCoordinator. create() stores the four
 * providers in a factory whose constructor is private. Each later get() asks every provider for a
 * value and forwards the values in declaration order through newInstance() to the section
 * constructor. Nothing is cached here, so instance sharing follows the scopes of the bindings
 * behind the providers.
 */
package com.meldalio.logbook.feature.testsection.logentry;

import com.meldalio.android.database.DataService;
import com.meldalio.android.domain.LogEntryPersistenceService;
import com.meldalio.buildconfig.BuildType;
import com.meldalio.logbook.common.sync.SyncCoordinator;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LogEntryTestSection_Factory implements Factory<LogEntryTestSection> {
  private final Provider<BuildType> buildTypeProvider;

  private final Provider<DataService> dataServiceProvider;

  private final Provider<LogEntryPersistenceService> logEntryPersistenceServiceProvider;

  private final Provider<SyncCoordinator> syncCoordinatorProvider;

  private LogEntryTestSection_Factory(Provider<BuildType> buildTypeProvider,
      Provider<DataService> dataServiceProvider,
      Provider<LogEntryPersistenceService> logEntryPersistenceServiceProvider,
      Provider<SyncCoordinator> syncCoordinatorProvider) {
    this.buildTypeProvider = buildTypeProvider;
    this.dataServiceProvider = dataServiceProvider;
    this.logEntryPersistenceServiceProvider = logEntryPersistenceServiceProvider;
    this.syncCoordinatorProvider = syncCoordinatorProvider;
  }

  @Override
  public LogEntryTestSection get() {
    // Java evaluates the four provider calls left to right. If one provider throws, the providers
    // after it are never queried and no section is built.
    return newInstance(buildTypeProvider.get(), dataServiceProvider.get(), logEntryPersistenceServiceProvider.get(), syncCoordinatorProvider.get());
  }

  public static LogEntryTestSection_Factory create(Provider<BuildType> buildTypeProvider,
      Provider<DataService> dataServiceProvider,
      Provider<LogEntryPersistenceService> logEntryPersistenceServiceProvider,
      Provider<SyncCoordinator> syncCoordinatorProvider) {
    return new LogEntryTestSection_Factory(buildTypeProvider, dataServiceProvider, logEntryPersistenceServiceProvider, syncCoordinatorProvider);
  }

  /**
   * Lets a caller that already holds the four objects build a section without any providers.
   */
  public static LogEntryTestSection newInstance(BuildType buildType, DataService dataService,
      LogEntryPersistenceService logEntryPersistenceService, SyncCoordinator syncCoordinator) {
    return new LogEntryTestSection(buildType, dataService, logEntryPersistenceService, syncCoordinator);
  }
}
