/*
 * Creates RpmContentStateProviderImpl from two RPM repositories, the note detail repository and
 * the notes repository. create keeps one Provider for each. get reads both on every call and casts
 * them, and newInstance passes them to the constructor in the same order, detail first and notes
 * second.
 */
package com.meldalio.logbook.feature.chat.remotepatientmonitoring.rpmcontentstate;

import com.meldalio.logbook.feature.chat.remotepatientmonitoring.repository.RemotePatientMonitoringNoteDetailRepository;
import com.meldalio.logbook.feature.chat.remotepatientmonitoring.repository.RemotePatientMonitoringNotesRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RpmContentStateProviderImpl_Factory implements Factory {
  private final Provider noteDetailRepositoryProvider;

  private final Provider notesRepositoryProvider;

  private RpmContentStateProviderImpl_Factory(
      Provider noteDetailRepositoryProvider,
      Provider notesRepositoryProvider) {
    this.noteDetailRepositoryProvider = noteDetailRepositoryProvider;
    this.notesRepositoryProvider = notesRepositoryProvider;
  }

  @Override
  public RpmContentStateProviderImpl get() {
    // Argument order matters here: the detail repository comes from the first provider and the
    // notes repository from the second, matching the constructor.
    return newInstance((RemotePatientMonitoringNoteDetailRepository) noteDetailRepositoryProvider.get(),
        (RemotePatientMonitoringNotesRepository) notesRepositoryProvider.get());
  }

  public static RpmContentStateProviderImpl_Factory create(
      Provider noteDetailRepositoryProvider,
      Provider notesRepositoryProvider) {
    return new RpmContentStateProviderImpl_Factory(noteDetailRepositoryProvider, notesRepositoryProvider);
  }

  public static RpmContentStateProviderImpl newInstance(
      RemotePatientMonitoringNoteDetailRepository noteDetailRepository,
      RemotePatientMonitoringNotesRepository notesRepository) {
    return new RpmContentStateProviderImpl(noteDetailRepository, notesRepository);
  }
}
