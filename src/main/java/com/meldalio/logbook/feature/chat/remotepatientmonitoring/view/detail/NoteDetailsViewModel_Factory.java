/*
 * Builds NoteDetailsViewModel instances for Dagger from eight providers, which cover the
 * view-model scope, the two repositories, three comment and read-state use cases, dispatchers and
 * connectivity state. create stores the providers, and each get call resolves all of them and
 * hands the results to newInstance, which calls the view-model constructor. Because newInstance is
 * static, a caller that already holds the dependencies can build the view model without a factory.
 */
package com.meldalio.logbook.feature.chat.remotepatientmonitoring.view.detail;

import com.meldalio.architecture.viewmodel.ViewModelScope;
import com.meldalio.async.coroutine.DispatcherProvider;
import com.meldalio.connectivity.api.ConnectivityStateProvider;
import com.meldalio.logbook.feature.chat.remotepatientmonitoring.repository.RemotePatientMonitoringCommentDraftRepository;
import com.meldalio.logbook.feature.chat.remotepatientmonitoring.repository.RemotePatientMonitoringNoteDetailRepository;
import com.meldalio.logbook.feature.chat.remotepatientmonitoring.usecase.MarkAllNoteCommentsAsReadUseCase;
import com.meldalio.logbook.feature.chat.remotepatientmonitoring.usecase.MarkNoteAsReadUseCase;
import com.meldalio.logbook.feature.chat.remotepatientmonitoring.usecase.RemotePatientMonitoringSaveCommentUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class NoteDetailsViewModel_Factory implements Factory {
  /**
   * Providers are held untyped, and each is cast to its expected type only inside get, so a
   * provider of the wrong type fails there and not at construction.
   */
  private final Provider viewModelScopeProvider;

  private final Provider remotePatientMonitoringNoteDetailRepositoryProvider;

  private final Provider remotePatientMonitoringCommentDraftRepositoryProvider;

  private final Provider saveCommentUseCaseProvider;

  private final Provider markAllNoteCommentAsReadUseCaseProvider;

  private final Provider markNoteAsReadUseCaseProvider;

  private final Provider dispatcherProvider;

  private final Provider connectivityStateProvider;

  /**
   * Private, so instances come only from create; the parameter order here must match both create
   * and the field assignments.
   */
  private NoteDetailsViewModel_Factory(Provider viewModelScopeProvider,
      Provider remotePatientMonitoringNoteDetailRepositoryProvider,
      Provider remotePatientMonitoringCommentDraftRepositoryProvider,
      Provider saveCommentUseCaseProvider,
      Provider markAllNoteCommentAsReadUseCaseProvider,
      Provider markNoteAsReadUseCaseProvider,
      Provider dispatcherProvider,
      Provider connectivityStateProvider) {
    this.viewModelScopeProvider = viewModelScopeProvider;
    this.remotePatientMonitoringNoteDetailRepositoryProvider = remotePatientMonitoringNoteDetailRepositoryProvider;
    this.remotePatientMonitoringCommentDraftRepositoryProvider = remotePatientMonitoringCommentDraftRepositoryProvider;
    this.saveCommentUseCaseProvider = saveCommentUseCaseProvider;
    this.markAllNoteCommentAsReadUseCaseProvider = markAllNoteCommentAsReadUseCaseProvider;
    this.markNoteAsReadUseCaseProvider = markNoteAsReadUseCaseProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.connectivityStateProvider = connectivityStateProvider;
  }

  @Override
  public NoteDetailsViewModel get() {
    // The casts run left to right, so if one provider throws or returns the wrong type, the
    // providers after it are not called and no view model is created.
    return newInstance((ViewModelScope) viewModelScopeProvider.get(), (RemotePatientMonitoringNoteDetailRepository) remotePatientMonitoringNoteDetailRepositoryProvider.get(), (RemotePatientMonitoringCommentDraftRepository) remotePatientMonitoringCommentDraftRepositoryProvider.get(), (RemotePatientMonitoringSaveCommentUseCase) saveCommentUseCaseProvider.get(), (MarkAllNoteCommentsAsReadUseCase) markAllNoteCommentAsReadUseCaseProvider.get(), (MarkNoteAsReadUseCase) markNoteAsReadUseCaseProvider.get(), (DispatcherProvider) dispatcherProvider.get(), (ConnectivityStateProvider) connectivityStateProvider.get());
  }

  /**
   * Constructs the factory and passes the eight providers through in the same order the
   * constructor takes them.
   */
  public static NoteDetailsViewModel_Factory create(
      Provider viewModelScopeProvider,
      Provider remotePatientMonitoringNoteDetailRepositoryProvider,
      Provider remotePatientMonitoringCommentDraftRepositoryProvider,
      Provider saveCommentUseCaseProvider,
      Provider markAllNoteCommentAsReadUseCaseProvider,
      Provider markNoteAsReadUseCaseProvider,
      Provider dispatcherProvider,
      Provider connectivityStateProvider) {
    return new NoteDetailsViewModel_Factory(viewModelScopeProvider, remotePatientMonitoringNoteDetailRepositoryProvider, remotePatientMonitoringCommentDraftRepositoryProvider, saveCommentUseCaseProvider, markAllNoteCommentAsReadUseCaseProvider, markNoteAsReadUseCaseProvider, dispatcherProvider, connectivityStateProvider);
  }

  /**
   * Takes dependencies that are already resolved and forwards them in the same order to the
   * NoteDetailsViewModel constructor with no checks of its own, so null arguments reach the view
   * model unchanged.
   */
  public static NoteDetailsViewModel newInstance(ViewModelScope viewModelScope,
      RemotePatientMonitoringNoteDetailRepository remotePatientMonitoringNoteDetailRepository,
      RemotePatientMonitoringCommentDraftRepository remotePatientMonitoringCommentDraftRepository,
      RemotePatientMonitoringSaveCommentUseCase saveCommentUseCase,
      MarkAllNoteCommentsAsReadUseCase markAllNoteCommentAsReadUseCase,
      MarkNoteAsReadUseCase markNoteAsReadUseCase, DispatcherProvider dispatcherProvider,
      ConnectivityStateProvider connectivityStateProvider) {
    return new NoteDetailsViewModel(viewModelScope, remotePatientMonitoringNoteDetailRepository, remotePatientMonitoringCommentDraftRepository, saveCommentUseCase, markAllNoteCommentAsReadUseCase, markNoteAsReadUseCase, dispatcherProvider, connectivityStateProvider);
  }
}
