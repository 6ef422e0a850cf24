/*
 * Builds RpmContentStateProviderImpl objects for Dagger by taking a note-detail repository and a
 * notes repository from two injected providers and handing them to the constructor. get() resolves
 * both providers on every call and then delegates to newInstance. Callers that already hold both
 * repositories can call newInstance directly.
 */
package com.meldalio.logbook.more.rpmcontentstate;

import com.meldalio.logbook.feature.chat.remotepatientmonitoring.repository.RemotePatientMonitoringNoteDetailRepository;
import com.meldalio.logbook.feature.chat.remotepatientmonitoring.repository.RemotePatientMonitoringNotesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RpmContentStateProviderImpl_Factory implements Factory<RpmContentStateProviderImpl> {
  private final Provider<RemotePatientMonitoringNoteDetailRepository> noteDetailRepositoryProvider;

  private final Provider<RemotePatientMonitoringNotesRepository> notesRepositoryProvider;

  public RpmContentStateProviderImpl_Factory(
      Provider<RemotePatientMonitoringNoteDetailRepository> noteDetailRepositoryProvider,
      Provider<RemotePatientMonitoringNotesRepository> notesRepositoryProvider) {
    this.noteDetailRepositoryProvider = noteDetailRepositoryProvider;
    this.notesRepositoryProvider = notesRepositoryProvider;
  }

  @Override
  public RpmContentStateProviderImpl get() {
    // Java evaluates arguments left to right, so the note-detail repository is resolved before the
    // notes repository. Each call asks both providers again, so the binding of each provider
    // decides whether repositories are shared or fresh.
    return newInstance(noteDetailRepositoryProvider.get(), notesRepositoryProvider.get());
  }

  public static RpmContentStateProviderImpl_Factory create(
      Provider<RemotePatientMonitoringNoteDetailRepository> noteDetailRepositoryProvider,
      Provider<RemotePatientMonitoringNotesRepository> notesRepositoryProvider) {
    return new RpmContentStateProviderImpl_Factory(noteDetailRepositoryProvider, notesRepositoryProvider);
  }

  /**
   * Takes plain repositories rather than providers, so no Dagger resolution happens here; the
   * arguments go to the constructor in the same order they arrive.
   */
  public static RpmContentStateProviderImpl newInstance(
      RemotePatientMonitoringNoteDetailRepository noteDetailRepository,
      RemotePatientMonitoringNotesRepository notesRepository) {
    return new RpmContentStateProviderImpl(noteDetailRepository, notesRepository);
  }
}
