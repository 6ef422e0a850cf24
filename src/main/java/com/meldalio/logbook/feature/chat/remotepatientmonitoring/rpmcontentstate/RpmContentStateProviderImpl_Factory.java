package com.meldalio.logbook.feature.chat.remotepatientmonitoring.rpmcontentstate;

import com.meldalio.logbook.feature.chat.remotepatientmonitoring.repository.RemotePatientMonitoringNoteDetailRepository;
import com.meldalio.logbook.feature.chat.remotepatientmonitoring.repository.RemotePatientMonitoringNotesRepository;

import zt.d_2;
import zt.g_2;

public final class RpmContentStateProviderImpl_Factory implements d_2 {
  private final g_2 noteDetailRepositoryProvider;

  private final g_2 notesRepositoryProvider;

  private RpmContentStateProviderImpl_Factory(
      g_2 noteDetailRepositoryProvider,
      g_2 notesRepositoryProvider) {
    this.noteDetailRepositoryProvider = noteDetailRepositoryProvider;
    this.notesRepositoryProvider = notesRepositoryProvider;
  }

  @Override
  public RpmContentStateProviderImpl get() {
    // Arguments follow the constructor order: the note detail repository first, the notes
    // repository second. Each cast throws ClassCastException if its provider yields another type.
    return newInstance((RemotePatientMonitoringNoteDetailRepository) noteDetailRepositoryProvider.get(),
        (RemotePatientMonitoringNotesRepository) notesRepositoryProvider.get());
  }

  public static RpmContentStateProviderImpl_Factory create(
      g_2 noteDetailRepositoryProvider,
      g_2 notesRepositoryProvider) {
    return new RpmContentStateProviderImpl_Factory(noteDetailRepositoryProvider, notesRepositoryProvider);
  }

  /**
   * Builds the provider directly from both repositories, with no providers in between.
   */
  public static RpmContentStateProviderImpl newInstance(
      RemotePatientMonitoringNoteDetailRepository noteDetailRepository,
      RemotePatientMonitoringNotesRepository notesRepository) {
    return new RpmContentStateProviderImpl(noteDetailRepository, notesRepository);
  }
}
