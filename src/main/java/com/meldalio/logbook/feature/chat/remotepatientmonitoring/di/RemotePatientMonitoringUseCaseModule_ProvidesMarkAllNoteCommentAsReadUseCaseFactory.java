/*
 * Builds a MarkAllNoteCommentsAsReadUseCase for Dagger from a notes repository and a note-detail
 * repository, both taken from Providers and passed to the module's provides method. The
 * constructor and create only keep references to the module and the two Providers, so the
 * repositories are not requested until get() runs. Each get() asks both Providers again and calls
 * the module again; the factory caches nothing, so whether callers share one use case depends on
 * scoping applied by the component around this factory.
 */
package com.meldalio.logbook.feature.chat.remotepatientmonitoring.di;

import com.meldalio.logbook.feature.chat.remotepatientmonitoring.repository.RemotePatientMonitoringNoteDetailRepository;
import com.meldalio.logbook.feature.chat.remotepatientmonitoring.repository.RemotePatientMonitoringNotesRepository;
import com.meldalio.logbook.feature.chat.remotepatientmonitoring.usecase.MarkAllNoteCommentsAsReadUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RemotePatientMonitoringUseCaseModule_ProvidesMarkAllNoteCommentAsReadUseCaseFactory implements Factory<MarkAllNoteCommentsAsReadUseCase> {
  /**
   * Module whose method is named with a singular Comment but returns the plural-named
   * MarkAllNoteCommentsAsReadUseCase type.
   */
  private final RemotePatientMonitoringUseCaseModule module;

  /**
   * Held as a Provider so the notes repository is fetched on each get(), not at construction.
   */
  private final Provider<RemotePatientMonitoringNotesRepository> remotePatientMonitoringNotesRepositoryProvider;

  /**
   * Also fetched on each get(); the module receives both repositories together.
   */
  private final Provider<RemotePatientMonitoringNoteDetailRepository> remotePatientMonitoringNoteDetailRepositoryProvider;

  public RemotePatientMonitoringUseCaseModule_ProvidesMarkAllNoteCommentAsReadUseCaseFactory(
      RemotePatientMonitoringUseCaseModule module,
      Provider<RemotePatientMonitoringNotesRepository> remotePatientMonitoringNotesRepositoryProvider,
      Provider<RemotePatientMonitoringNoteDetailRepository> remotePatientMonitoringNoteDetailRepositoryProvider) {
    this.module = module;
    this.remotePatientMonitoringNotesRepositoryProvider = remotePatientMonitoringNotesRepositoryProvider;
    this.remotePatientMonitoringNoteDetailRepositoryProvider = remotePatientMonitoringNoteDetailRepositoryProvider;
  }

  /**
   * The notes repository is resolved before the note-detail repository because Java evaluates
   * arguments left to right.
   */
  @Override
  public MarkAllNoteCommentsAsReadUseCase get() {
    return providesMarkAllNoteCommentAsReadUseCase(module, remotePatientMonitoringNotesRepositoryProvider.get(), remotePatientMonitoringNoteDetailRepositoryProvider.get());
  }

  /**
   * Same result as the constructor.
   */
  public static RemotePatientMonitoringUseCaseModule_ProvidesMarkAllNoteCommentAsReadUseCaseFactory create(
      RemotePatientMonitoringUseCaseModule module,
      Provider<RemotePatientMonitoringNotesRepository> remotePatientMonitoringNotesRepositoryProvider,
      Provider<RemotePatientMonitoringNoteDetailRepository> remotePatientMonitoringNoteDetailRepositoryProvider) {
    return new RemotePatientMonitoringUseCaseModule_ProvidesMarkAllNoteCommentAsReadUseCaseFactory(module, remotePatientMonitoringNotesRepositoryProvider, remotePatientMonitoringNoteDetailRepositoryProvider);
  }

  /**
   * Static entry point taking already-resolved repositories, letting a caller bypass the Providers
   * entirely.
   */
  public static MarkAllNoteCommentsAsReadUseCase providesMarkAllNoteCommentAsReadUseCase(
      RemotePatientMonitoringUseCaseModule instance,
      RemotePatientMonitoringNotesRepository remotePatientMonitoringNotesRepository,
      RemotePatientMonitoringNoteDetailRepository remotePatientMonitoringNoteDetailRepository) {
    // If the module method returns null, checkNotNullFromProvides throws a NullPointerException
    // rather than letting null be injected.
    return Preconditions.checkNotNullFromProvides(instance.providesMarkAllNoteCommentAsReadUseCase(remotePatientMonitoringNotesRepository, remotePatientMonitoringNoteDetailRepository));
  }
}
