/*
 * Dagger factory that builds the remote patient monitoring notes repository from a database and a
 * notes service. create stores the two providers, and get pulls one value from each and passes
 * them to the static provides method. That method delegates to the module's companion object and
 * rejects a null result before returning it.
 */
package com.meldalio.logbook.product.di.feature;

import com.meldalio.logbook.feature.chat.remotepatientmonitoring.network.service.RemotePatientMonitoringNotesService;
import com.meldalio.logbook.feature.chat.remotepatientmonitoring.repository.RemotePatientMonitoringNotesRepository;
import com.meldalio.logbook.feature.chat.remotepatientmonitoring.storage.database.RemotePatientMonitoringDatabase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Preconditions;

public final class RemotePatientMonitoringModule_Companion_ProvidesRemotePatientMonitoringNotesRepositoryFactory implements Factory<RemotePatientMonitoringNotesRepository> {
  private final Provider<RemotePatientMonitoringDatabase> databaseProvider;

  private final Provider<RemotePatientMonitoringNotesService> notesServiceProvider;

  /**
   * Private, so instances come only from create; the providers are stored as given and are not
   * resolved until get runs.
   */
  private RemotePatientMonitoringModule_Companion_ProvidesRemotePatientMonitoringNotesRepositoryFactory(
      Provider<RemotePatientMonitoringDatabase> databaseProvider,
      Provider<RemotePatientMonitoringNotesService> notesServiceProvider) {
    this.databaseProvider = databaseProvider;
    this.notesServiceProvider = notesServiceProvider;
  }

  @Override
  public RemotePatientMonitoringNotesRepository get() {
    // Each call resolves both providers again, database first, so whether the repository is shared
    // or new depends on the providers and the companion method.
    return providesRemotePatientMonitoringNotesRepository(databaseProvider.get(), notesServiceProvider.get());
  }

  public static RemotePatientMonitoringModule_Companion_ProvidesRemotePatientMonitoringNotesRepositoryFactory create(
      Provider<RemotePatientMonitoringDatabase> databaseProvider,
      Provider<RemotePatientMonitoringNotesService> notesServiceProvider) {
    return new RemotePatientMonitoringModule_Companion_ProvidesRemotePatientMonitoringNotesRepositoryFactory(databaseProvider, notesServiceProvider);
  }

  public static RemotePatientMonitoringNotesRepository providesRemotePatientMonitoringNotesRepository(
      RemotePatientMonitoringDatabase database, RemotePatientMonitoringNotesService notesService) {
    RemotePatientMonitoringNotesRepository repository = RemotePatientMonitoringModule.Companion.providesRemotePatientMonitoringNotesRepository(database, notesService);
    // Throws NullPointerException if the companion method returned null, instead of letting null
    // reach the injection site.
    Preconditions.checkNotNullFromProvides(repository);
    return repository;
  }
}
