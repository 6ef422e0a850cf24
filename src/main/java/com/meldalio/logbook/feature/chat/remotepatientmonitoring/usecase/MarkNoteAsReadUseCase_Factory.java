package com.meldalio.logbook.feature.chat.remotepatientmonitoring.usecase;

import com.meldalio.logbook.feature.chat.remotepatientmonitoring.repository.RemotePatientMonitoringNoteDetailRepository;
import com.meldalio.logbook.feature.chat.remotepatientmonitoring.repository.RemotePatientMonitoringNotesRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MarkNoteAsReadUseCase_Factory implements Factory {
  private final Provider remotePatientMonitoringNoteDetailRepositoryProvider;

  private final Provider remotePatientMonitoringNotesRepositoryProvider;

  /**
   * Swapping the detail and notes providers still compiles, because both have the same type, but
   * makes the casts in get() fail at runtime.
   */
  private MarkNoteAsReadUseCase_Factory(
      Provider remotePatientMonitoringNoteDetailRepositoryProvider,
      Provider remotePatientMonitoringNotesRepositoryProvider) {
    this.remotePatientMonitoringNoteDetailRepositoryProvider = remotePatientMonitoringNoteDetailRepositoryProvider;
    this.remotePatientMonitoringNotesRepositoryProvider = remotePatientMonitoringNotesRepositoryProvider;
  }

  @Override
  public MarkNoteAsReadUseCase get() {
    return newInstance((RemotePatientMonitoringNoteDetailRepository) remotePatientMonitoringNoteDetailRepositoryProvider.get(), (RemotePatientMonitoringNotesRepository) remotePatientMonitoringNotesRepositoryProvider.get());
  }

  public static MarkNoteAsReadUseCase_Factory create(
      Provider remotePatientMonitoringNoteDetailRepositoryProvider,
      Provider remotePatientMonitoringNotesRepositoryProvider) {
    return new MarkNoteAsReadUseCase_Factory(remotePatientMonitoringNoteDetailRepositoryProvider, remotePatientMonitoringNotesRepositoryProvider);
  }

  /**
   * Direct construction path that needs no providers. get() funnels through here, so a change to
   * the use case constructor touches only this method and the call in get().
   */
  public static MarkNoteAsReadUseCase newInstance(
      RemotePatientMonitoringNoteDetailRepository remotePatientMonitoringNoteDetailRepository,
      RemotePatientMonitoringNotesRepository remotePatientMonitoringNotesRepository) {
    return new MarkNoteAsReadUseCase(remotePatientMonitoringNoteDetailRepository, remotePatientMonitoringNotesRepository);
  }
}
