/*
 * Builds a RemotePatientMonitoringRefreshAllDataUseCase for Dagger from three inputs: the notes
 * repository, the note-detail repository and the external-ids repository, each supplied through a
 * Provider. The constructor and create only record the module and the Providers, so the
 * repositories are first resolved when get() is called. Each get() resolves all three again,
 * forwards them to the module's provides method and returns its result after a null check. The
 * factory holds no built use case, so repeated get() calls invoke the module each time unless the
 * component scopes this binding.
 */
package com.meldalio.logbook.feature.chat.remotepatientmonitoring.di;

import com.meldalio.logbook.common.externalids.repository.ExternalIdsRepository;
import com.meldalio.logbook.feature.chat.remotepatientmonitoring.repository.RemotePatientMonitoringNoteDetailRepository;
import com.meldalio.logbook.feature.chat.remotepatientmonitoring.repository.RemotePatientMonitoringNotesRepository;
import com.meldalio.logbook.feature.chat.remotepatientmonitoring.usecase.RemotePatientMonitoringRefreshAllDataUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RemotePatientMonitoringUseCaseModule_ProvidesRemotePatientMonitoringRefreshAllDataUseCaseFactory implements Factory<RemotePatientMonitoringRefreshAllDataUseCase> {
  /**
   * Module whose method assembles the use case from the three repositories.
   */
  private final RemotePatientMonitoringUseCaseModule module;

  /**
   * Provider for the notes repository; called once per get().
   */
  private final Provider<RemotePatientMonitoringNotesRepository> remotePatientMonitoringNotesRepositoryProvider;

  /**
   * Provider for the note-detail repository; called once per get(), after the notes repository.
   */
  private final Provider<RemotePatientMonitoringNoteDetailRepository> remotePatientMonitoringNoteDetailRepositoryProvider;

  /**
   * Provider for the external-ids repository; called last, once per get().
   */
  private final Provider<ExternalIdsRepository> externalIdsRepositoryProvider;

  /**
   * Stores references only; no Provider is called here, so constructing the factory cannot trigger
   * repository creation.
   */
  public RemotePatientMonitoringUseCaseModule_ProvidesRemotePatientMonitoringRefreshAllDataUseCaseFactory(
      RemotePatientMonitoringUseCaseModule module,
      Provider<RemotePatientMonitoringNotesRepository> remotePatientMonitoringNotesRepositoryProvider,
      Provider<RemotePatientMonitoringNoteDetailRepository> remotePatientMonitoringNoteDetailRepositoryProvider,
      Provider<ExternalIdsRepository> externalIdsRepositoryProvider) {
    this.module = module;
    this.remotePatientMonitoringNotesRepositoryProvider = remotePatientMonitoringNotesRepositoryProvider;
    this.remotePatientMonitoringNoteDetailRepositoryProvider = remotePatientMonitoringNoteDetailRepositoryProvider;
    this.externalIdsRepositoryProvider = externalIdsRepositoryProvider;
  }

  /**
   * Java evaluates the arguments left to right, so the notes, note-detail and external-ids
   * repositories are obtained in that order before the module method runs.
   */
  @Override
  public RemotePatientMonitoringRefreshAllDataUseCase get() {
    return providesRemotePatientMonitoringRefreshAllDataUseCase(module, remotePatientMonitoringNotesRepositoryProvider.get(), remotePatientMonitoringNoteDetailRepositoryProvider.get(), externalIdsRepositoryProvider.get());
  }

  /**
   * Equivalent to the constructor.
   */
  public static RemotePatientMonitoringUseCaseModule_ProvidesRemotePatientMonitoringRefreshAllDataUseCaseFactory create(
      RemotePatientMonitoringUseCaseModule module,
      Provider<RemotePatientMonitoringNotesRepository> remotePatientMonitoringNotesRepositoryProvider,
      Provider<RemotePatientMonitoringNoteDetailRepository> remotePatientMonitoringNoteDetailRepositoryProvider,
      Provider<ExternalIdsRepository> externalIdsRepositoryProvider) {
    return new RemotePatientMonitoringUseCaseModule_ProvidesRemotePatientMonitoringRefreshAllDataUseCaseFactory(module, remotePatientMonitoringNotesRepositoryProvider, remotePatientMonitoringNoteDetailRepositoryProvider, externalIdsRepositoryProvider);
  }

  /**
   * Static so the module method can be invoked with already-resolved repositories, without going
   * through the factory's Providers.
   */
  public static RemotePatientMonitoringRefreshAllDataUseCase providesRemotePatientMonitoringRefreshAllDataUseCase(
      RemotePatientMonitoringUseCaseModule instance,
      RemotePatientMonitoringNotesRepository remotePatientMonitoringNotesRepository,
      RemotePatientMonitoringNoteDetailRepository remotePatientMonitoringNoteDetailRepository,
      ExternalIdsRepository externalIdsRepository) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null use case is never handed to an injection site.
    return Preconditions.checkNotNullFromProvides(instance.providesRemotePatientMonitoringRefreshAllDataUseCase(remotePatientMonitoringNotesRepository, remotePatientMonitoringNoteDetailRepository, externalIdsRepository));
  }
}
