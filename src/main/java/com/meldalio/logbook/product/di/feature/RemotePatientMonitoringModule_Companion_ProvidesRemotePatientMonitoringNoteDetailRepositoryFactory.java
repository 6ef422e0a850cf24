/*
 * Produces a RemotePatientMonitoringNoteDetailRepository for Dagger from the
 * remote-patient-monitoring database and a RemotePatientMonitoringNotesService. Both are handed to
 * RemotePatientMonitoringModule's companion. create stores the two providers, get resolves them
 * each time it runs, and the static helper guarantees that the returned repository is not null.
 */
package com.meldalio.logbook.product.di.feature;

import com.meldalio.logbook.feature.chat.remotepatientmonitoring.network.service.RemotePatientMonitoringNotesService;
import com.meldalio.logbook.feature.chat.remotepatientmonitoring.repository.RemotePatientMonitoringNoteDetailRepository;
import com.meldalio.logbook.feature.chat.remotepatientmonitoring.storage.database.RemotePatientMonitoringDatabase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Preconditions;

public final class RemotePatientMonitoringModule_Companion_ProvidesRemotePatientMonitoringNoteDetailRepositoryFactory implements Factory<RemotePatientMonitoringNoteDetailRepository> {
  /**
   * The database and the notes service are both held as providers, so neither is resolved until
   * get is called.
   */
  private final Provider<RemotePatientMonitoringDatabase> databaseProvider;

  private final Provider<RemotePatientMonitoringNotesService> notesServiceProvider;

  /**
   * Private; stores the providers without querying them.
   */
  private RemotePatientMonitoringModule_Companion_ProvidesRemotePatientMonitoringNoteDetailRepositoryFactory(
      Provider<RemotePatientMonitoringDatabase> databaseProvider,
      Provider<RemotePatientMonitoringNotesService> notesServiceProvider) {
    this.databaseProvider = databaseProvider;
    this.notesServiceProvider = notesServiceProvider;
  }

  @Override
  public RemotePatientMonitoringNoteDetailRepository get() {
    // The database is resolved before the notes service; if the database provider throws, the
    // notes service is never requested and no repository is built.
    return providesRemotePatientMonitoringNoteDetailRepository(databaseProvider.get(), notesServiceProvider.get());
  }

  public static RemotePatientMonitoringModule_Companion_ProvidesRemotePatientMonitoringNoteDetailRepositoryFactory create(
      Provider<RemotePatientMonitoringDatabase> databaseProvider,
      Provider<RemotePatientMonitoringNotesService> notesServiceProvider) {
    return new RemotePatientMonitoringModule_Companion_ProvidesRemotePatientMonitoringNoteDetailRepositoryFactory(databaseProvider, notesServiceProvider);
  }

  /**
   * Static form for callers holding ready values; get delegates here, so the companion call and
   * the null check happen in one place.
   */
  public static RemotePatientMonitoringNoteDetailRepository providesRemotePatientMonitoringNoteDetailRepository(
      RemotePatientMonitoringDatabase database,
      RemotePatientMonitoringNotesService notesService) {
    RemotePatientMonitoringNoteDetailRepository repository = RemotePatientMonitoringModule.Companion.providesRemotePatientMonitoringNoteDetailRepository(database, notesService);
    // A null repository from the companion results in a NullPointerException here.
    Preconditions.checkNotNull(repository);
    return repository;
  }
}
