package com.meldalio.logbook.feature.chat.remotepatientmonitoring.usecase;

import com.meldalio.logbook.common.externalids.repository.ExternalIdsRepository;
import com.meldalio.logbook.feature.chat.remotepatientmonitoring.repository.RemotePatientMonitoringNoteDetailRepository;
import com.meldalio.logbook.feature.chat.remotepatientmonitoring.repository.RemotePatientMonitoringNotesRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RefreshAllRemotePatientMonitoringDataUseCase_Factory implements Factory {
  private final Provider remotePatientMonitoringNoteDetailRepositoryProvider;

  private final Provider remotePatientMonitoringNotesRepositoryProvider;

  private final Provider externalIdsRepositoryProvider;

  /**
   * Parameter order is detail repository, notes repository, then external IDs repository. create,
   * get() and newInstance keep the same order, and because the providers share one type, that
   * order is the only thing keeping them apart.
   */
  private RefreshAllRemotePatientMonitoringDataUseCase_Factory(
      Provider remotePatientMonitoringNoteDetailRepositoryProvider,
      Provider remotePatientMonitoringNotesRepositoryProvider,
      Provider externalIdsRepositoryProvider) {
    this.remotePatientMonitoringNoteDetailRepositoryProvider = remotePatientMonitoringNoteDetailRepositoryProvider;
    this.remotePatientMonitoringNotesRepositoryProvider = remotePatientMonitoringNotesRepositoryProvider;
    this.externalIdsRepositoryProvider = externalIdsRepositoryProvider;
  }

  @Override
  public RefreshAllRemotePatientMonitoringDataUseCase get() {
    // Each call fetches all three repositories from their providers and builds a new use case. A
    // mismatched provider fails here with ClassCastException.
    return newInstance((RemotePatientMonitoringNoteDetailRepository) remotePatientMonitoringNoteDetailRepositoryProvider.get(), (RemotePatientMonitoringNotesRepository) remotePatientMonitoringNotesRepositoryProvider.get(), (ExternalIdsRepository) externalIdsRepositoryProvider.get());
  }

  public static RefreshAllRemotePatientMonitoringDataUseCase_Factory create(
      Provider remotePatientMonitoringNoteDetailRepositoryProvider,
      Provider remotePatientMonitoringNotesRepositoryProvider,
      Provider externalIdsRepositoryProvider) {
    return new RefreshAllRemotePatientMonitoringDataUseCase_Factory(remotePatientMonitoringNoteDetailRepositoryProvider, remotePatientMonitoringNotesRepositoryProvider, externalIdsRepositoryProvider);
  }

  public static RefreshAllRemotePatientMonitoringDataUseCase newInstance(
      RemotePatientMonitoringNoteDetailRepository remotePatientMonitoringNoteDetailRepository,
      RemotePatientMonitoringNotesRepository remotePatientMonitoringNotesRepository,
      ExternalIdsRepository externalIdsRepository) {
    return new RefreshAllRemotePatientMonitoringDataUseCase(remotePatientMonitoringNoteDetailRepository, remotePatientMonitoringNotesRepository, externalIdsRepository);
  }
}
