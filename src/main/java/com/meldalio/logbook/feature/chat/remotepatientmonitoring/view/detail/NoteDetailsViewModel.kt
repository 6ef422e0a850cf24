/*
 * A view model for a note-detail screen keeps its State in a store whose reducers are chosen by
 * Action type. FetchNoteAndComments starts collecting the note from the repository. Each non-null
 * emission dispatches MarkNoteAsRead, UpdateNoteWithComments and UpdateTitle, and the list update
 * then clears the loading flag. Drafts are trimmed, then saved or deleted per note. Comments are
 * trimmed and saved on the IO dispatcher, with an offline warning emitted first when there is no
 * connection. Read-status changes run as effects through the use cases or the repository.
 */
package com.meldalio.logbook.feature.chat.remotepatientmonitoring.view.detail

import com.meldalio.architecture.statestore.ExternalEffectStore
import com.meldalio.architecture.statestore.internal.builder.InternalExternalEffectStoreBuilder
import com.meldalio.architecture.statestore.managed.externalEffect
import com.meldalio.architecture.statestore.managed.queuedEffect
import com.meldalio.architecture.statestore.managed.reducerFor
import com.meldalio.architecture.statestore.managed.singleEffect
import com.meldalio.architecture.viewmodel.ViewModelScope
import com.meldalio.architecture.viewmodel.store.ExternalEffectStoreViewModel
import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.connectivity.api.ConnectivityStateProvider
import com.meldalio.logbook.feature.chat.remotepatientmonitoring.repository.RemotePatientMonitoringCommentDraftRepository
import com.meldalio.logbook.feature.chat.remotepatientmonitoring.repository.RemotePatientMonitoringNoteDetailRepository
import com.meldalio.logbook.feature.chat.remotepatientmonitoring.usecase.MarkAllNoteCommentsAsReadUseCase
import com.meldalio.logbook.feature.chat.remotepatientmonitoring.usecase.MarkNoteAsReadUseCase
import com.meldalio.logbook.feature.chat.remotepatientmonitoring.usecase.RemotePatientMonitoringSaveCommentUseCase
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.withContext

internal class NoteDetailsViewModel(
    private val viewModelScope: ViewModelScope,
    private val remotePatientMonitoringNoteDetailRepository: RemotePatientMonitoringNoteDetailRepository,
    private val remotePatientMonitoringCommentDraftRepository: RemotePatientMonitoringCommentDraftRepository,
    private val saveCommentUseCase: RemotePatientMonitoringSaveCommentUseCase,
    private val markAllNoteCommentAsReadUseCase: MarkAllNoteCommentsAsReadUseCase,
    private val markNoteAsReadUseCase: MarkNoteAsReadUseCase,
    private val dispatcherProvider: DispatcherProvider,
    connectivityStateProvider: ConnectivityStateProvider,
) : ExternalEffectStoreViewModel<NoteDetailsViewModel.Action, NoteDetailsViewModel.State, NoteDetailsViewModel.ExternalEffect> {

    /**
     * Holds the running note-flow collection so that a later fetch can cancel it. It stays null
     * until the first fetch.
     */
    private var collectNoteDetailJob: Job? = null

    /**
     * The store starts not loading, with an empty list, an empty title and no draft.
     * isCommentEditFieldVisible falls back to its default of false.
     */
    override val store: ExternalEffectStore<Action, State, ExternalEffect> =
        InternalExternalEffectStoreBuilder<Action, State, ExternalEffect>(
            State(isLoading = false, list = emptyList(), title = "", savedDraft = null)
        ).apply {
            effectScope(viewModelScope)

            reducerFor<Action.FetchNoteAndComments> {
                val noteId = action.noteId
                // The reducer returns the state unchanged, and the effect fills it in through
                // dispatched actions. collectNoteDetail only launches collection and returns, so
                // the draft lookup does not wait for the note to arrive.
                singleEffect("fetch_note_and_comments") {
                    dispatch(Action.UpdateLoadingState(true))
                    collectNoteDetail(noteId)
                    val draft = remotePatientMonitoringCommentDraftRepository.getCommentDraft(noteId)
                    // A missing draft yields null, which clears savedDraft.
                    dispatch(Action.UpdateDraft(draft?.draft))
                }
                previousState
            }

            reducerFor<Action.UpdateTitle> {
                previousState.copy(title = action.title)
            }

            reducerFor<Action.UpdateLoadingState> {
                previousState.copy(isLoading = action.isLoading)
            }

            reducerFor<Action.UpdateDraft> {
                previousState.copy(savedDraft = action.draft)
            }

            reducerFor<Action.UpdateNoteWithComments> {
                // Loading is switched off through a separate action once any list arrives.
                singleEffect("update_note_with_comments") {
                    dispatch(Action.UpdateLoadingState(false))
                }
                // Visibility comes from the first UINoteDetails in the list, or false if there is
                // none. collectNoteDetail puts the note ahead of its comments, so that note's flag
                // decides.
                previousState.copy(
                    list = action.list,
                    // only note details should have add comment button
                    isCommentEditFieldVisible = action.list.filterIsInstance<UINoteDetails>()
                        .firstOrNull()?.isAddCommentSectionVisible ?: false,
                )
            }

            reducerFor<Action.SaveComment> {
                val noteId = action.noteId
                // Trimming turns "  hi " into "hi". Empty content is not rejected here.
                val trimmedContent = action.content.trim()

                // The check only emits a warning. The save effect below still runs whether or not
                // the device is connected.
                if (!connectivityStateProvider.connectivityState.value.isConnected) {
                    externalEffect(ExternalEffect.ShowOfflineWarning)
                }

                singleEffect("save_comment") {
                    withContext(dispatcherProvider.io) {
                        saveCommentUseCase(noteId, trimmedContent)
                    }
                }
                previousState
            }

            reducerFor<Action.SaveDraft> {
                val noteId = action.noteId
                // Null or whitespace-only input such as "   " deletes the stored draft, and
                // anything else is saved trimmed. These repository calls run inside the reducer
                // itself, not in an effect.
                val draft = action.draft?.trim()
                if (draft.isNullOrEmpty()) {
                    remotePatientMonitoringCommentDraftRepository.delete(noteId)
                } else {
                    remotePatientMonitoringCommentDraftRepository.save(noteId, draft)
                }

                // savedDraft gets the trimmed value, which is "" for whitespace-only input even
                // though the stored draft was deleted.
                singleEffect("save_draft") {
                    dispatch(Action.UpdateDraft(draft))
                }
                previousState
            }

            reducerFor<Action.MarkNoteAndCommentsAsRead> {
                val noteId = action.noteId
                // Marks the note's comments as read through the use case, keyed by note id.
                singleEffect("update_read_Status") {
                    markAllNoteCommentAsReadUseCase(noteId)
                }
                previousState
            }

            // Unlike the other read-status actions, this goes straight to the repository with a
            // single comment id.
            reducerFor<Action.MarkCommentAsRead> {
                val commentId = action.commentId
                queuedEffect("mark_comment_as_read") {
                    remotePatientMonitoringNoteDetailRepository.markCommentAsRead(commentId)
                }
                previousState
            }

            reducerFor<Action.MarkNoteAsRead> {
                val noteId = action.noteId
                singleEffect("mark_note_as_read") {
                    markNoteAsReadUseCase(noteId)
                }
                previousState
            }
        }.build()

    /**
     * Cancelling first means only one note's flow updates state. Fetching note 5 after note 3
     * stops note 3's emissions.
     */
    private fun collectNoteDetail(noteId: Long) {
        collectNoteDetailJob?.cancel()
        // flowOn moves the upstream repository work to IO, while onEach dispatches in the context
        // of viewModelScope.
        collectNoteDetailJob =     remotePatientMonitoringNoteDetailRepository.getNoteDetail(noteId)
            .flowOn(dispatcherProvider.io)
            .onEach { noteModel ->
                if( noteModel == null) return@onEach
                // The note comes first, then its comments, so a note with two comments yields
                // three items.
                val combinedList = listOf(noteModel) + noteModel.comments
                // This runs on every emission, so a note that changes while open is marked read
                // again.
                dispatch(Action.MarkNoteAsRead(noteId))
                dispatch(Action.UpdateNoteWithComments(combinedList))
                dispatch(Action.UpdateTitle(noteModel.hcpName))
            }
            .launchIn(viewModelScope)
    }

    /**
     * Fetch, Save and Mark actions start effects and leave state as it was. Update actions only
     * copy new values into state.
     */
    sealed interface Action {
        data class FetchNoteAndComments(val noteId: Long) : Action
        data class SaveDraft(val draft: String?, val noteId: Long) : Action
        data class SaveComment(val content: String, val noteId: Long) : Action
        data class MarkCommentAsRead(val commentId: Long) : Action
        data class MarkNoteAndCommentsAsRead(val noteId: Long) : Action
        data class MarkNoteAsRead(val noteId: Long) : Action
        data class UpdateTitle(val title: String) : Action
        data class UpdateDraft(val draft: String?) : Action
        data class UpdateLoadingState(val isLoading: Boolean) : Action
        data class UpdateNoteWithComments(val list: List<UINoteMessage>) : Action
    }

    /**
     * list mixes the note entry with its comments, and savedDraft mirrors what SaveDraft or the
     * fetch last set.
     */
    data class State(
        val isLoading: Boolean,
        val list: List<UINoteMessage>,
        val title: String,
        val savedDraft: String?,
        val isCommentEditFieldVisible: Boolean = false,
    )

    /**
     * One-off signals sent outside State. ShowOfflineWarning is the only one.
     */
    sealed interface ExternalEffect {
        data object ShowOfflineWarning : ExternalEffect
    }
}
