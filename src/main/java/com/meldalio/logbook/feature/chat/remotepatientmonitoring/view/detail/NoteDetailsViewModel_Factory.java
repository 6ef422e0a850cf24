package com.meldalio.logbook.feature.chat.remotepatientmonitoring.view.detail;

import com.meldalio.architecture.viewmodel.ViewModelScope;
import com.meldalio.async.coroutine.DispatcherProvider;
import com.meldalio.connectivity.api.ConnectivityStateProvider;
import com.meldalio.logbook.feature.chat.remotepatientmonitoring.repository.RemotePatientMonitoringCommentDraftRepository;
import com.meldalio.logbook.feature.chat.remotepatientmonitoring.repository.RemotePatientMonitoringNoteDetailRepository;
import com.meldalio.logbook.feature.chat.remotepatientmonitoring.usecase.MarkAllNoteCommentsAsReadUseCase;
import com.meldalio.logbook.feature.chat.remotepatientmonitoring.usecase.MarkNoteAsReadUseCase;
import com.meldalio.logbook.feature.chat.remotepatientmonitoring.usecase.RemotePatientMonitoringSaveCommentUseCase;

import zt.d_2;
import zt.g_2;

/**
 * Builds a NoteDetailsViewModel from eight injected dependencies. No instance is kept, so each
 * get() reads every field again.
 */
public final class NoteDetailsViewModel_Factory implements d_2 {
  private final g_2 viewModelScopeProvider;

  private final g_2 remotePatientMonitoringNoteDetailRepositoryProvider;

  private final g_2 remotePatientMonitoringCommentDraftRepositoryProvider;

  private final g_2 saveCommentUseCaseProvider;

  private final g_2 markAllNoteCommentAsReadUseCaseProvider;

  private final g_2 markNoteAsReadUseCaseProvider;

  private final g_2 dispatcherProvider;

  private final g_2 connectivityStateProvider;

  private NoteDetailsViewModel_Factory(g_2 viewModelScopeProvider,
      g_2 remotePatientMonitoringNoteDetailRepositoryProvider,
      g_2 remotePatientMonitoringCommentDraftRepositoryProvider,
      g_2 saveCommentUseCaseProvider,
      g_2 markAllNoteCommentAsReadUseCaseProvider,
      g_2 markNoteAsReadUseCaseProvider,
      g_2 dispatcherProvider,
      g_2 connectivityStateProvider) {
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
    // Arguments are positional and each cast is checked only at runtime. Swapping two fields, such
    // as the detail and draft repository sources, compiles but throws ClassCastException here.
    return newInstance((ViewModelScope) viewModelScopeProvider.get(), (RemotePatientMonitoringNoteDetailRepository) remotePatientMonitoringNoteDetailRepositoryProvider.get(), (RemotePatientMonitoringCommentDraftRepository) remotePatientMonitoringCommentDraftRepositoryProvider.get(), (RemotePatientMonitoringSaveCommentUseCase) saveCommentUseCaseProvider.get(), (MarkAllNoteCommentsAsReadUseCase) markAllNoteCommentAsReadUseCaseProvider.get(), (MarkNoteAsReadUseCase) markNoteAsReadUseCaseProvider.get(), (DispatcherProvider) dispatcherProvider.get(), (ConnectivityStateProvider) connectivityStateProvider.get());
  }

  /**
   * Only stores the eight fields. None is read until get() runs, so a failing dependency shows up
   * at get() rather than here.
   */
  public static NoteDetailsViewModel_Factory create(
      g_2 viewModelScopeProvider,
      g_2 remotePatientMonitoringNoteDetailRepositoryProvider,
      g_2 remotePatientMonitoringCommentDraftRepositoryProvider,
      g_2 saveCommentUseCaseProvider,
      g_2 markAllNoteCommentAsReadUseCaseProvider,
      g_2 markNoteAsReadUseCaseProvider,
      g_2 dispatcherProvider,
      g_2 connectivityStateProvider) {
    return new NoteDetailsViewModel_Factory(viewModelScopeProvider, remotePatientMonitoringNoteDetailRepositoryProvider, remotePatientMonitoringCommentDraftRepositoryProvider, saveCommentUseCaseProvider, markAllNoteCommentAsReadUseCaseProvider, markNoteAsReadUseCaseProvider, dispatcherProvider, connectivityStateProvider);
  }

  /**
   * The parameter order mirrors the NoteDetailsViewModel constructor. Adding a dependency means
   * updating the fields, the constructor, create, get and this method together, in the same
   * position.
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
