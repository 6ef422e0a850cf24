package com.meldalio.logbook.product.di.feature;

import com.meldalio.logbook.feature.chat.remotepatientmonitoring.network.service.RemotePatientMonitoringNotesService;
import com.meldalio.logbook.feature.chat.remotepatientmonitoring.repository.RemotePatientMonitoringNotesRepository;
import com.meldalio.logbook.feature.chat.remotepatientmonitoring.storage.database.RemotePatientMonitoringDatabase;

import preconditions.NullCheck;

import injection.Factory;
import injection.Provider2;

/**
 * Supplies the notes repository by resolving a database and a notes service and handing both to
 * the companion module method. Nothing is cached here, so every get() builds through the module
 * again.
 */
public final class RemotePatientMonitoringModule_Companion_ProvidesRemotePatientMonitoringNotesRepositoryFactory implements Factory<RemotePatientMonitoringNotesRepository> {
  private final Provider2<RemotePatientMonitoringDatabase> databaseProvider;

  private final Provider2<RemotePatientMonitoringNotesService> notesServiceProvider;

  private RemotePatientMonitoringModule_Companion_ProvidesRemotePatientMonitoringNotesRepositoryFactory(
      Provider2<RemotePatientMonitoringDatabase> databaseProvider,
      Provider2<RemotePatientMonitoringNotesService> notesServiceProvider) {
    this.databaseProvider = databaseProvider;
    this.notesServiceProvider = notesServiceProvider;
  }

  @Override
  public RemotePatientMonitoringNotesRepository get() {
    // Java evaluates arguments left to right, so the database provider is always asked before the
    // notes service provider.
    return providesRemotePatientMonitoringNotesRepository(databaseProvider.get(), notesServiceProvider.get());
  }

  public static RemotePatientMonitoringModule_Companion_ProvidesRemotePatientMonitoringNotesRepositoryFactory create(
      Provider2<RemotePatientMonitoringDatabase> databaseProvider,
      Provider2<RemotePatientMonitoringNotesService> notesServiceProvider) {
    return new RemotePatientMonitoringModule_Companion_ProvidesRemotePatientMonitoringNotesRepositoryFactory(databaseProvider, notesServiceProvider);
  }

  /**
   * Static so a caller that already holds both dependencies can build the repository without
   * wrapping them in providers.
   */
  public static RemotePatientMonitoringNotesRepository providesRemotePatientMonitoringNotesRepository(
      RemotePatientMonitoringDatabase database, RemotePatientMonitoringNotesService notesService) {
    RemotePatientMonitoringNotesRepository repository = RemotePatientMonitoringModule.Companion.providesRemotePatientMonitoringNotesRepository(database, notesService);
    NullCheck.check(repository);
    return repository;
  }
}
