/*
 * Builds a RemotePatientMonitoringNoteDetailRepository from two inputs, the local database and the
 * notes service, by handing both to the module's provider method. Both come through Providers, so
 * neither is resolved until get() runs, and each is resolved again on every call. A null from the
 * module is turned into a NullPointerException.
 */
package com.meldalio.logbook.feature.chat.remotepatientmonitoring.di;

import com.meldalio.logbook.feature.chat.remotepatientmonitoring.network.service.RemotePatientMonitoringNotesService;
import com.meldalio.logbook.feature.chat.remotepatientmonitoring.repository.RemotePatientMonitoringNoteDetailRepository;
import com.meldalio.logbook.feature.chat.remotepatientmonitoring.storage.database.RemotePatientMonitoringDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RemotePatientMonitoringDatabaseModule_ProvidesRemotePatientMonitoringNoteDetailRepositoryFactory implements Factory<RemotePatientMonitoringNoteDetailRepository> {
  private final RemotePatientMonitoringDatabaseModule module;

  private final Provider<RemotePatientMonitoringDatabase> databaseProvider;

  /**
   * Notes service supplied by its own factory in this package, which in turn needs the HTTP
   * service and the external-IDs repository. Resolving this provider therefore pulls in that whole
   * chain.
   */
  private final Provider<RemotePatientMonitoringNotesService> notesServiceProvider;

  public RemotePatientMonitoringDatabaseModule_ProvidesRemotePatientMonitoringNoteDetailRepositoryFactory(
      RemotePatientMonitoringDatabaseModule module,
      Provider<RemotePatientMonitoringDatabase> databaseProvider,
      Provider<RemotePatientMonitoringNotesService> notesServiceProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
    this.notesServiceProvider = notesServiceProvider;
  }

  @Override
  public RemotePatientMonitoringNoteDetailRepository get() {
    // The database is obtained before the notes service. A failure while building the database
    // skips the service lookup entirely.
    return providesRemotePatientMonitoringNoteDetailRepository(module, databaseProvider.get(), notesServiceProvider.get());
  }

  public static RemotePatientMonitoringDatabaseModule_ProvidesRemotePatientMonitoringNoteDetailRepositoryFactory create(
      RemotePatientMonitoringDatabaseModule module,
      Provider<RemotePatientMonitoringDatabase> databaseProvider,
      Provider<RemotePatientMonitoringNotesService> notesServiceProvider) {
    return new RemotePatientMonitoringDatabaseModule_ProvidesRemotePatientMonitoringNoteDetailRepositoryFactory(module, databaseProvider, notesServiceProvider);
  }

  /**
   * Static variant that takes already-resolved arguments; it shares the null check with get()
   * through checkNotNullFromProvides.
   */
  public static RemotePatientMonitoringNoteDetailRepository providesRemotePatientMonitoringNoteDetailRepository(
      RemotePatientMonitoringDatabaseModule instance, RemotePatientMonitoringDatabase database,
      RemotePatientMonitoringNotesService notesService) {
    return Preconditions.checkNotNullFromProvides(instance.providesRemotePatientMonitoringNoteDetailRepository(database, notesService));
  }
}
