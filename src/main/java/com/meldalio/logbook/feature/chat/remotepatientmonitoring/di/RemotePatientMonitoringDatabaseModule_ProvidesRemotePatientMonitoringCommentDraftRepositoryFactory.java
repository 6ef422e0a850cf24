/*
 * Supplies a RemotePatientMonitoringCommentDraftRepository whenever get() is called. It asks the
 * database and dispatcher providers for their current values and passes them, with the held
 * module, to the module's own provider method. Nothing is cached here, so each get() calls the
 * module method again; whether an instance is shared depends on how this factory is wrapped. A
 * null result from the module method becomes a NullPointerException and is never handed to the
 * caller.
 */
package com.meldalio.logbook.feature.chat.remotepatientmonitoring.di;

import com.meldalio.async.coroutine.DispatcherProvider;
import com.meldalio.logbook.feature.chat.remotepatientmonitoring.repository.RemotePatientMonitoringCommentDraftRepository;
import com.meldalio.logbook.feature.chat.remotepatientmonitoring.storage.database.RemotePatientMonitoringDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RemotePatientMonitoringDatabaseModule_ProvidesRemotePatientMonitoringCommentDraftRepositoryFactory implements Factory<RemotePatientMonitoringCommentDraftRepository> {
  /**
   * Module instance that does the actual construction; it is held directly rather than through a
   * Provider, so it is fixed for the factory's lifetime.
   */
  private final RemotePatientMonitoringDatabaseModule module;

  private final Provider<RemotePatientMonitoringDatabase> databaseProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  public RemotePatientMonitoringDatabaseModule_ProvidesRemotePatientMonitoringCommentDraftRepositoryFactory(
      RemotePatientMonitoringDatabaseModule module,
      Provider<RemotePatientMonitoringDatabase> databaseProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public RemotePatientMonitoringCommentDraftRepository get() {
    // Both providers are resolved on every call, database first and dispatcher second, because
    // Java evaluates arguments left to right. If either provider throws, the module method is
    // never reached.
    return providesRemotePatientMonitoringCommentDraftRepository(module, databaseProvider.get(), dispatcherProvider.get());
  }

  public static RemotePatientMonitoringDatabaseModule_ProvidesRemotePatientMonitoringCommentDraftRepositoryFactory create(
      RemotePatientMonitoringDatabaseModule module,
      Provider<RemotePatientMonitoringDatabase> databaseProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new RemotePatientMonitoringDatabaseModule_ProvidesRemotePatientMonitoringCommentDraftRepositoryFactory(module, databaseProvider, dispatcherProvider);
  }

  /**
   * Static path for callers that already hold a database and dispatcher and want no factory
   * object; it applies the same null check as get().
   */
  public static RemotePatientMonitoringCommentDraftRepository providesRemotePatientMonitoringCommentDraftRepository(
      RemotePatientMonitoringDatabaseModule instance, RemotePatientMonitoringDatabase database,
      DispatcherProvider dispatcherProvider) {
    return Preconditions.checkNotNullFromProvides(instance.providesRemotePatientMonitoringCommentDraftRepository(database, dispatcherProvider));
  }
}
