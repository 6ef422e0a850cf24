/*
 * Supplies a RemotePatientMonitoringUploadCommentWorkerFactory, the object with the most
 * dependencies wired in this package. get() resolves five providers: the refresh-all use case, the
 * comment service, the note-detail repository, a dispatcher provider and the user-session
 * provider. It hands them to the worker-factory module, which does the construction. Two of these
 * are built by other factories in this package, so resolving them can pull in the HTTP service,
 * the external-IDs repository and the database. Nothing is cached here, and a null result becomes
 * a NullPointerException.
 */
package com.meldalio.logbook.feature.chat.remotepatientmonitoring.di;

import com.meldalio.async.coroutine.DispatcherProvider;
import com.meldalio.logbook.common.user.usersession.UserSessionProvider;
import com.meldalio.logbook.feature.chat.remotepatientmonitoring.network.service.RemotePatientMonitoringCommentService;
import com.meldalio.logbook.feature.chat.remotepatientmonitoring.repository.RemotePatientMonitoringNoteDetailRepository;
import com.meldalio.logbook.feature.chat.remotepatientmonitoring.usecase.RefreshAllRemotePatientMonitoringDataUseCase;
import com.meldalio.logbook.feature.chat.remotepatientmonitoring.workmanager.RemotePatientMonitoringUploadCommentWorkerFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RemotePatientMonitoringWorkerFactoryModule_ProvideRemotePatientMonitoringUploadCommentWorkerFactoryFactory implements Factory<RemotePatientMonitoringUploadCommentWorkerFactory> {
  /**
   * Module whose provideRemotePatientMonitoringUploadCommentWorkerFactory method builds the
   * result. It is fixed at construction time and is not wrapped in a Provider.
   */
  private final RemotePatientMonitoringWorkerFactoryModule module;

  /**
   * Provider of the refresh-all use case. It is the first dependency resolved on each get().
   */
  private final Provider<RefreshAllRemotePatientMonitoringDataUseCase> refreshAllDataUseCaseProvider;

  /**
   * Comment service supplied through a Provider; in this package it is produced via the service
   * module's Companion, from the HTTP service and the external-IDs repository.
   */
  private final Provider<RemotePatientMonitoringCommentService> remotePatientMonitoringCommentServiceProvider;

  /**
   * The note-detail repository needs both the database and the notes service. Resolving it can
   * therefore trigger database and network-service construction.
   */
  private final Provider<RemotePatientMonitoringNoteDetailRepository> remotePatientMonitoringNoteDetailRepositoryProvider;

  /**
   * Like the user-session field below, this is a Provider whose value is itself a provider-type
   * object. get() unwraps only the outer Provider and passes the DispatcherProvider on unchanged.
   */
  private final Provider<DispatcherProvider> dispatcherProvider;

  /**
   * Supplies the UserSessionProvider instance; the session provider itself is forwarded to the
   * module, not a session.
   */
  private final Provider<UserSessionProvider> userSessionProvider;

  public RemotePatientMonitoringWorkerFactoryModule_ProvideRemotePatientMonitoringUploadCommentWorkerFactoryFactory(
      RemotePatientMonitoringWorkerFactoryModule module,
      Provider<RefreshAllRemotePatientMonitoringDataUseCase> refreshAllDataUseCaseProvider,
      Provider<RemotePatientMonitoringCommentService> remotePatientMonitoringCommentServiceProvider,
      Provider<RemotePatientMonitoringNoteDetailRepository> remotePatientMonitoringNoteDetailRepositoryProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<UserSessionProvider> userSessionProvider) {
    this.module = module;
    this.refreshAllDataUseCaseProvider = refreshAllDataUseCaseProvider;
    this.remotePatientMonitoringCommentServiceProvider = remotePatientMonitoringCommentServiceProvider;
    this.remotePatientMonitoringNoteDetailRepositoryProvider = remotePatientMonitoringNoteDetailRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.userSessionProvider = userSessionProvider;
  }

  @Override
  public RemotePatientMonitoringUploadCommentWorkerFactory get() {
    // The five providers are resolved left to right, in the same order as the fields. A failure in
    // an earlier one, such as the refresh-all use case, means the later ones are never requested.
    return provideRemotePatientMonitoringUploadCommentWorkerFactory(module, refreshAllDataUseCaseProvider.get(), remotePatientMonitoringCommentServiceProvider.get(), remotePatientMonitoringNoteDetailRepositoryProvider.get(), dispatcherProvider.get(), userSessionProvider.get());
  }

  public static RemotePatientMonitoringWorkerFactoryModule_ProvideRemotePatientMonitoringUploadCommentWorkerFactoryFactory create(
      RemotePatientMonitoringWorkerFactoryModule module,
      Provider<RefreshAllRemotePatientMonitoringDataUseCase> refreshAllDataUseCaseProvider,
      Provider<RemotePatientMonitoringCommentService> remotePatientMonitoringCommentServiceProvider,
      Provider<RemotePatientMonitoringNoteDetailRepository> remotePatientMonitoringNoteDetailRepositoryProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<UserSessionProvider> userSessionProvider) {
    return new RemotePatientMonitoringWorkerFactoryModule_ProvideRemotePatientMonitoringUploadCommentWorkerFactoryFactory(module, refreshAllDataUseCaseProvider, remotePatientMonitoringCommentServiceProvider, remotePatientMonitoringNoteDetailRepositoryProvider, dispatcherProvider, userSessionProvider);
  }

  /**
   * Static method for callers that already hold all five dependencies plus the module. It skips
   * the providers but keeps the null check.
   */
  public static RemotePatientMonitoringUploadCommentWorkerFactory provideRemotePatientMonitoringUploadCommentWorkerFactory(
      RemotePatientMonitoringWorkerFactoryModule instance,
      RefreshAllRemotePatientMonitoringDataUseCase refreshAllDataUseCase,
      RemotePatientMonitoringCommentService remotePatientMonitoringCommentService,
      RemotePatientMonitoringNoteDetailRepository remotePatientMonitoringNoteDetailRepository,
      DispatcherProvider dispatcherProvider, UserSessionProvider userSessionProvider) {
    // The module is the receiver, and its method receives five arguments in the same order as this
    // method's parameters after instance.
    return Preconditions.checkNotNullFromProvides(instance.provideRemotePatientMonitoringUploadCommentWorkerFactory(refreshAllDataUseCase, remotePatientMonitoringCommentService, remotePatientMonitoringNoteDetailRepository, dispatcherProvider, userSessionProvider));
  }
}
