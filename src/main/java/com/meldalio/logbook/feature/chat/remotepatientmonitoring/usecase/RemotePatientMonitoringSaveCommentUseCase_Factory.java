/*
 * Dagger factory for RemotePatientMonitoringSaveCommentUseCase: create() stores three providers,
 * and each get() reads one value from each provider and hands them to newInstance(), which calls
 * the constructor. newInstance() can also be called directly when the dependencies are already in
 * hand.
 */
package com.meldalio.logbook.feature.chat.remotepatientmonitoring.usecase;

import com.meldalio.logbook.feature.chat.remotepatientmonitoring.repository.RemotePatientMonitoringNoteDetailRepository;

import androidx.work.WorkManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RemotePatientMonitoringSaveCommentUseCase_Factory implements Factory {
  /**
   * Raw Provider fields, so the element types are enforced only by the casts in get().
   */
  private final Provider remotePatientMonitoringNoteDetailRepositoryProvider;

  private final Provider refreshAllDataUseCaseProvider;

  private final Provider workManagerProvider;

  /**
   * Private, so create() is the only way to build the factory.
   */
  private RemotePatientMonitoringSaveCommentUseCase_Factory(
      Provider remotePatientMonitoringNoteDetailRepositoryProvider,
      Provider refreshAllDataUseCaseProvider,
      Provider workManagerProvider) {
    this.remotePatientMonitoringNoteDetailRepositoryProvider = remotePatientMonitoringNoteDetailRepositoryProvider;
    this.refreshAllDataUseCaseProvider = refreshAllDataUseCaseProvider;
    this.workManagerProvider = workManagerProvider;
  }

  @Override
  public RemotePatientMonitoringSaveCommentUseCase get() {
    // Providers are read in constructor-parameter order; a provider yielding the wrong type makes
    // get() throw ClassCastException.
    return newInstance((RemotePatientMonitoringNoteDetailRepository) remotePatientMonitoringNoteDetailRepositoryProvider.get(), (RefreshAllRemotePatientMonitoringDataUseCase) refreshAllDataUseCaseProvider.get(), (WorkManager) workManagerProvider.get());
  }

  public static RemotePatientMonitoringSaveCommentUseCase_Factory create(
      Provider remotePatientMonitoringNoteDetailRepositoryProvider,
      Provider refreshAllDataUseCaseProvider,
      Provider workManagerProvider) {
    return new RemotePatientMonitoringSaveCommentUseCase_Factory(remotePatientMonitoringNoteDetailRepositoryProvider, refreshAllDataUseCaseProvider, workManagerProvider);
  }

  /**
   * Builds a new use case on every call; no instance is cached here.
   */
  public static RemotePatientMonitoringSaveCommentUseCase newInstance(
      RemotePatientMonitoringNoteDetailRepository remotePatientMonitoringNoteDetailRepository,
      RefreshAllRemotePatientMonitoringDataUseCase refreshAllDataUseCase,
      WorkManager workManager) {
    return new RemotePatientMonitoringSaveCommentUseCase(remotePatientMonitoringNoteDetailRepository, refreshAllDataUseCase, workManager);
  }
}
