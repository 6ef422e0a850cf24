/*
 * Builds a MarkNoteAsReadUseCase for Dagger from the same pair of repositories used elsewhere in
 * this module: a notes repository and a note-detail repository, both obtained from Providers.
 * Creating the factory only records the module and the two Providers; the repositories are first
 * requested when get() runs. Each get() queries both Providers and calls the module's provides
 * method anew, and nothing is cached here, so any single-instance behaviour must come from the
 * component.
 */
package com.meldalio.logbook.feature.chat.remotepatientmonitoring.di;

import com.meldalio.logbook.feature.chat.remotepatientmonitoring.repository.RemotePatientMonitoringNoteDetailRepository;
import com.meldalio.logbook.feature.chat.remotepatientmonitoring.repository.RemotePatientMonitoringNotesRepository;
import com.meldalio.logbook.feature.chat.remotepatientmonitoring.usecase.MarkNoteAsReadUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RemotePatientMonitoringUseCaseModule_ProvidesMarkNoteAsReadUseCaseFactory implements Factory<MarkNoteAsReadUseCase> {
  /**
   * Module holding the construction logic for the use case.
   */
  private final RemotePatientMonitoringUseCaseModule module;

  /**
   * Stored as a Provider so resolution is deferred to get().
   */
  private final Provider<RemotePatientMonitoringNotesRepository> remotePatientMonitoringNotesRepositoryProvider;

  /**
   * Deferred in the same way as the notes repository Provider.
   */
  private final Provider<RemotePatientMonitoringNoteDetailRepository> remotePatientMonitoringNoteDetailRepositoryProvider;

  public RemotePatientMonitoringUseCaseModule_ProvidesMarkNoteAsReadUseCaseFactory(
      RemotePatientMonitoringUseCaseModule module,
      Provider<RemotePatientMonitoringNotesRepository> remotePatientMonitoringNotesRepositoryProvider,
      Provider<RemotePatientMonitoringNoteDetailRepository> remotePatientMonitoringNoteDetailRepositoryProvider) {
    this.module = module;
    this.remotePatientMonitoringNotesRepositoryProvider = remotePatientMonitoringNotesRepositoryProvider;
    this.remotePatientMonitoringNoteDetailRepositoryProvider = remotePatientMonitoringNoteDetailRepositoryProvider;
  }

  /**
   * Arguments are evaluated left to right, so the notes repository is obtained first and the
   * note-detail repository second.
   */
  @Override
  public MarkNoteAsReadUseCase get() {
    return providesMarkNoteAsReadUseCase(module, remotePatientMonitoringNotesRepositoryProvider.get(), remotePatientMonitoringNoteDetailRepositoryProvider.get());
  }

  /**
   * Identical in effect to the constructor.
   */
  public static RemotePatientMonitoringUseCaseModule_ProvidesMarkNoteAsReadUseCaseFactory create(
      RemotePatientMonitoringUseCaseModule module,
      Provider<RemotePatientMonitoringNotesRepository> remotePatientMonitoringNotesRepositoryProvider,
      Provider<RemotePatientMonitoringNoteDetailRepository> remotePatientMonitoringNoteDetailRepositoryProvider) {
    return new RemotePatientMonitoringUseCaseModule_ProvidesMarkNoteAsReadUseCaseFactory(module, remotePatientMonitoringNotesRepositoryProvider, remotePatientMonitoringNoteDetailRepositoryProvider);
  }

  /**
   * Static so already-resolved repositories can be passed straight to the module method.
   */
  public static MarkNoteAsReadUseCase providesMarkNoteAsReadUseCase(
      RemotePatientMonitoringUseCaseModule instance,
      RemotePatientMonitoringNotesRepository remotePatientMonitoringNotesRepository,
      RemotePatientMonitoringNoteDetailRepository remotePatientMonitoringNoteDetailRepository) {
    // checkNotNullFromProvides turns a null return from the module into a NullPointerException at
    // this point.
    return Preconditions.checkNotNullFromProvides(instance.providesMarkNoteAsReadUseCase(remotePatientMonitoringNotesRepository, remotePatientMonitoringNoteDetailRepository));
  }
}
