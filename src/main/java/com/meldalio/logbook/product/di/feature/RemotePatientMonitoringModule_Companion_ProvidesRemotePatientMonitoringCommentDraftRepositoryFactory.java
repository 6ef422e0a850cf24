/*
 * Builds a RemotePatientMonitoringCommentDraftRepository for Dagger from the
 * remote-patient-monitoring database and a dispatcher provider. It passes them to
 * RemotePatientMonitoringModule's companion. create stores the two providers, get resolves them on
 * every call, and the static helper performs the companion call and rejects null.
 */
package com.meldalio.logbook.product.di.feature;

import com.meldalio.async.coroutine.DispatcherProvider;
import com.meldalio.logbook.feature.chat.remotepatientmonitoring.repository.RemotePatientMonitoringCommentDraftRepository;
import com.meldalio.logbook.feature.chat.remotepatientmonitoring.storage.database.RemotePatientMonitoringDatabase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Preconditions;

public final class RemotePatientMonitoringModule_Companion_ProvidesRemotePatientMonitoringCommentDraftRepositoryFactory implements Factory<RemotePatientMonitoringCommentDraftRepository> {
  /**
   * Both providers stay unresolved until get, so making the factory touches neither the database
   * nor the dispatchers.
   */
  private final Provider<RemotePatientMonitoringDatabase> databaseProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  /**
   * Private; instances come from create only.
   */
  private RemotePatientMonitoringModule_Companion_ProvidesRemotePatientMonitoringCommentDraftRepositoryFactory(
      Provider<RemotePatientMonitoringDatabase> databaseProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.databaseProvider = databaseProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public RemotePatientMonitoringCommentDraftRepository get() {
    // The database is resolved before the dispatcher provider, and a fresh companion call happens
    // each time, since no repository is kept here.
    return providesRemotePatientMonitoringCommentDraftRepository(databaseProvider.get(), dispatcherProvider.get());
  }

  public static RemotePatientMonitoringModule_Companion_ProvidesRemotePatientMonitoringCommentDraftRepositoryFactory create(
      Provider<RemotePatientMonitoringDatabase> databaseProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new RemotePatientMonitoringModule_Companion_ProvidesRemotePatientMonitoringCommentDraftRepositoryFactory(databaseProvider, dispatcherProvider);
  }

  /**
   * Static form for callers that already hold both values; get uses it as well, so the null check
   * is shared.
   */
  public static RemotePatientMonitoringCommentDraftRepository providesRemotePatientMonitoringCommentDraftRepository(
      RemotePatientMonitoringDatabase database, DispatcherProvider dispatcherProvider) {
    RemotePatientMonitoringCommentDraftRepository repository = RemotePatientMonitoringModule.Companion.providesRemotePatientMonitoringCommentDraftRepository(database, dispatcherProvider);
    // A null repository leads to a NullPointerException instead of being returned.
    Preconditions.checkNotNull(repository);
    return repository;
  }
}
