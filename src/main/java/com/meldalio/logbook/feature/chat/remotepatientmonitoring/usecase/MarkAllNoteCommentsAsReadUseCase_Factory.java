package com.meldalio.logbook.feature.chat.remotepatientmonitoring.usecase;

import com.meldalio.logbook.feature.chat.remotepatientmonitoring.repository.RemotePatientMonitoringNoteDetailRepository;
import com.meldalio.logbook.feature.chat.remotepatientmonitoring.repository.RemotePatientMonitoringNotesRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MarkAllNoteCommentsAsReadUseCase_Factory implements Factory {
  private final Provider remotePatientMonitoringNoteDetailRepositoryProvider;

  private final Provider remotePatientMonitoringNotesRepositoryProvider;

  /**
   * Both parameters have the same declared type. Keep the detail repository first and the notes
   * repository second, or get() throws ClassCastException when it casts.
   */
  private MarkAllNoteCommentsAsReadUseCase_Factory(
      Provider remotePatientMonitoringNoteDetailRepositoryProvider,
      Provider remotePatientMonitoringNotesRepositoryProvider) {
    this.remotePatientMonitoringNoteDetailRepositoryProvider = remotePatientMonitoringNoteDetailRepositoryProvider;
    this.remotePatientMonitoringNotesRepositoryProvider = remotePatientMonitoringNotesRepositoryProvider;
  }

  @Override
  public MarkAllNoteCommentsAsReadUseCase get() {
    // Creates a new use case per call, fetching both repositories from their providers each time.
    return newInstance((RemotePatientMonitoringNoteDetailRepository) remotePatientMonitoringNoteDetailRepositoryProvider.get(), (RemotePatientMonitoringNotesRepository) remotePatientMonitoringNotesRepositoryProvider.get());
  }

  public static MarkAllNoteCommentsAsReadUseCase_Factory create(
      Provider remotePatientMonitoringNoteDetailRepositoryProvider,
      Provider remotePatientMonitoringNotesRepositoryProvider) {
    return new MarkAllNoteCommentsAsReadUseCase_Factory(remotePatientMonitoringNoteDetailRepositoryProvider, remotePatientMonitoringNotesRepositoryProvider);
  }

  /**
   * Lets callers supply both repositories directly, without any provider.
   */
  public static MarkAllNoteCommentsAsReadUseCase newInstance(
      RemotePatientMonitoringNoteDetailRepository remotePatientMonitoringNoteDetailRepository,
      RemotePatientMonitoringNotesRepository remotePatientMonitoringNotesRepository) {
    return new MarkAllNoteCommentsAsReadUseCase(remotePatientMonitoringNoteDetailRepository, remotePatientMonitoringNotesRepository);
  }
}
