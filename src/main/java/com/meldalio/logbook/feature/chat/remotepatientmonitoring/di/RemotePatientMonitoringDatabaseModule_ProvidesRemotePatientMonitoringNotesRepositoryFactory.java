/*
 * Creates a RemotePatientMonitoringNotesRepository from the same pair of inputs as the note-detail
 * repository: the database and the notes service. get() resolves both providers, then delegates to
 * the module instance. No result is stored, so repeated get() calls each go through the module. A
 * null return is reported as a NullPointerException and not passed on.
 */
package com.meldalio.logbook.feature.chat.remotepatientmonitoring.di;

import com.meldalio.logbook.feature.chat.remotepatientmonitoring.network.service.RemotePatientMonitoringNotesService;
import com.meldalio.logbook.feature.chat.remotepatientmonitoring.repository.RemotePatientMonitoringNotesRepository;
import com.meldalio.logbook.feature.chat.remotepatientmonitoring.storage.database.RemotePatientMonitoringDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RemotePatientMonitoringDatabaseModule_ProvidesRemotePatientMonitoringNotesRepositoryFactory implements Factory<RemotePatientMonitoringNotesRepository> {
  private final RemotePatientMonitoringDatabaseModule module;

  /**
   * The database provider is resolved lazily, so building this factory does not open or create the
   * database.
   */
  private final Provider<RemotePatientMonitoringDatabase> databaseProvider;

  private final Provider<RemotePatientMonitoringNotesService> notesServiceProvider;

  public RemotePatientMonitoringDatabaseModule_ProvidesRemotePatientMonitoringNotesRepositoryFactory(
      RemotePatientMonitoringDatabaseModule module,
      Provider<RemotePatientMonitoringDatabase> databaseProvider,
      Provider<RemotePatientMonitoringNotesService> notesServiceProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
    this.notesServiceProvider = notesServiceProvider;
  }

  @Override
  public RemotePatientMonitoringNotesRepository get() {
    // Argument order follows the module method's parameters: database, then notes service. Java
    // evaluates these left to right, so the database is resolved first.
    return providesRemotePatientMonitoringNotesRepository(module, databaseProvider.get(), notesServiceProvider.get());
  }

  public static RemotePatientMonitoringDatabaseModule_ProvidesRemotePatientMonitoringNotesRepositoryFactory create(
      RemotePatientMonitoringDatabaseModule module,
      Provider<RemotePatientMonitoringDatabase> databaseProvider,
      Provider<RemotePatientMonitoringNotesService> notesServiceProvider) {
    return new RemotePatientMonitoringDatabaseModule_ProvidesRemotePatientMonitoringNotesRepositoryFactory(module, databaseProvider, notesServiceProvider);
  }

  /**
   * Lets a caller build the repository from values it already holds, without creating a factory;
   * the null check still applies.
   */
  public static RemotePatientMonitoringNotesRepository providesRemotePatientMonitoringNotesRepository(
      RemotePatientMonitoringDatabaseModule instance, RemotePatientMonitoringDatabase database,
      RemotePatientMonitoringNotesService notesService) {
    return Preconditions.checkNotNullFromProvides(instance.providesRemotePatientMonitoringNotesRepository(database, notesService));
  }
}
