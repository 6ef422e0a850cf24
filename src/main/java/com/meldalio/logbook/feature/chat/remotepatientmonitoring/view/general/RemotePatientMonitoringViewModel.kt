/*
 * Builds the screen state for a list of remote patient monitoring notes and reduces actions into
 * it. Two repository flows feed the store: one combines the emergency flag with the notes into
 * UpdateNotes, and the other maps the sync state onto showing or hiding the empty state. Separate
 * reducers each handle one action type and return the previous state for any other. Fetching and
 * dismissing run their repository work as effects on the IO dispatcher, and the one-off UI
 * signals, scrolling and the offline warning, go out as external effects.
 */
package com.meldalio.logbook.feature.chat.remotepatientmonitoring.view.general

import com.meldalio.architecture.statestore.ExternalEffectStore
import com.meldalio.architecture.statestore.builder.dispatchAll
import com.meldalio.architecture.statestore.internal.builder.InternalExternalEffectStoreBuilder
import com.meldalio.architecture.statestore.managed.externalEffect
import com.meldalio.architecture.statestore.managed.singleEffect
import com.meldalio.architecture.viewmodel.ViewModelScope
import com.meldalio.architecture.viewmodel.store.ExternalEffectStoreViewModel
import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.connectivity.api.ConnectivityStateProvider
import com.meldalio.logbook.feature.chat.remotepatientmonitoring.repository.RemotePatientMonitoringNotesRepository
import com.meldalio.logbook.feature.chat.remotepatientmonitoring.repository.RemotePatientMonitoringStorageRepository
import com.meldalio.logbook.feature.chat.remotepatientmonitoring.repository.ServiceSyncState
import com.meldalio.logbook.feature.chat.remotepatientmonitoring.usecase.RefreshAllRemotePatientMonitoringDataUseCase
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class RemotePatientMonitoringViewModel(
    private val viewModelScope: ViewModelScope,
    private val refreshAllRemotePatientMonitoringData: RefreshAllRemotePatientMonitoringDataUseCase,
    repository: RemotePatientMonitoringNotesRepository,
    dispatcherProvider: DispatcherProvider,
    connectivityStateProvider: ConnectivityStateProvider,
    private val storageRepository: RemotePatientMonitoringStorageRepository,
) : ExternalEffectStoreViewModel<RemotePatientMonitoringViewModel.Action, RemotePatientMonitoringViewModel.State, RemotePatientMonitoringViewModel.ExternalEffect> {

    override val store: ExternalEffectStore<Action, State, ExternalEffect>

    init {
        // Loading starts as true, so the screen shows progress until the first UpdateNotes clears
        // it. showEmptyState keeps its default of false.
        val initialState = State(
            isLoading = true,
            list = emptyList(),
            shouldShowEmergencyInformation = false,
        )
        val builder = InternalExternalEffectStoreBuilder<Action, State, ExternalEffect>(initialState)
        builder.effectScope(viewModelScope)

        // combine emits nothing until both the emergency flag and the notes have emitted once.
        // After that, a change in either one dispatches a full UpdateNotes with the latest value
        // of both.
        builder.dispatchAll(
            combine(
                storageRepository.emergencyMessageFlagState,
                repository.getAllNotes(),
            ) { notifyEmergency, notes ->
                Action.UpdateNotes(
                    list = notes,
                    shouldShowEmergencyInformation = notifyEmergency,
                )
            },
        )

        // Only Loaded shows the empty state. Loading and Idle both hide it, so a sync that is
        // reset or in progress never shows the empty placeholder.
        builder.dispatchAll(
            repository.syncState.map { syncState ->
                when (syncState) {
                    ServiceSyncState.Loading -> Action.HideEmptyState
                    ServiceSyncState.Loaded -> Action.ShowEmptyState
                    ServiceSyncState.Idle -> Action.HideEmptyState
                }
            },
        )

        builder.reducer {
            if (action is Action.FetchNotes) {
                val scope = fork(action, previousState)
                // The offline warning does not stop the fetch, so the refresh effect below is
                // still started while offline.
                if (!connectivityStateProvider.connectivityState.value.isConnected) {
                    scope.externalEffect(ExternalEffect.ShowOfflineWarning)
                }
                // Loading is set to true by a dispatched action inside the effect, not by this
                // reducer. The refresh itself then runs on the IO dispatcher with the argument
                // true.
                scope.singleEffect("fetch_notes") {
                    dispatch(Action.UpdateLoadingState(isLoading = true))
                    withContext(dispatcherProvider.io) {
                        refreshAllRemotePatientMonitoringData.invoke(true)
                    }
                }
                // The state is returned unchanged. Any visible change comes later from
                // UpdateLoadingState and from the notes flow.
                scope.previousState
            } else {
                previousState
            }
        }

        builder.reducer {
            if (action is Action.UpdateLoadingState) {
                val scope = fork(action, previousState)
                scope.previousState.copy(isLoading = scope.action.isLoading)
            } else {
                previousState
            }
        }

        builder.reducer {
            if (action is Action.UpdateNotes) {
                val scope = fork(action, previousState)
                // The copy below already sets isLoading to false, so this dispatched
                // UpdateLoadingState repeats the same value as a separate action.
                scope.singleEffect("update_loading") {
                    dispatch(Action.UpdateLoadingState(isLoading = false))
                }

                val updateNotes = scope.action
                // Compares against the list held before this update. An update with the same notes
                // raises no ScrollToTop, while one added note changes the size and scrolls.
                if (shouldScrollUp(
                        oldNotes = scope.previousState.list,
                        newNotes = updateNotes.list,
                    )
                ) {
                    scope.externalEffect(ExternalEffect.ScrollToTop)
                }
                scope.previousState.copy(
                    isLoading = false,
                    list = updateNotes.list,
                    shouldShowEmergencyInformation = updateNotes.shouldShowEmergencyInformation,
                )
            } else {
                previousState
            }
        }

        builder.reducer {
            if (action is Action.DismissEmergencyMessage) {
                val scope = fork(action, previousState)
                // State is returned unchanged here. A new flag value can only reach
                // shouldShowEmergencyInformation through the combined flow that dispatches
                // UpdateNotes.
                scope.singleEffect("emergency_flag") {
                    withContext(dispatcherProvider.io) {
                        storageRepository.dismissEmergencyMessageFlag()
                    }
                }
                scope.previousState
            } else {
                previousState
            }
        }

        builder.reducer {
            if (action is Action.HideEmptyState) {
                fork(action, previousState).previousState.copy(showEmptyState = false)
            } else {
                previousState
            }
        }

        builder.reducer {
            if (action is Action.ShowEmptyState) {
                fork(action, previousState).previousState.copy(showEmptyState = true)
            } else {
                previousState
            }
        }

        // store is a val, so it must be assigned here before the init block ends. The reducers and
        // flows above have to be registered on the builder before build.
        store = builder.build()

        // The sync state is reset only after the store exists, so the mapped syncState flow
        // already has a consumer. A reset to Idle hides the empty state.
        viewModelScope.launch {
            repository.resetSyncState()
        }
    }

    data class State(
        val isLoading: Boolean,
        val list: List<UINote>,
        val shouldShowEmergencyInformation: Boolean,
        val showEmptyState: Boolean = false,
    )

    sealed interface Action {
        data class UpdateLoadingState(val isLoading: Boolean) : Action

        data object FetchNotes : Action

        data class UpdateNotes(
            val list: List<UINote>,
            val shouldShowEmergencyInformation: Boolean,
        ) : Action

        data object DismissEmergencyMessage : Action

        data object ShowEmptyState : Action

        data object HideEmptyState : Action
    }

    sealed interface ExternalEffect {

        data object ScrollToTop : ExternalEffect

        data object ShowOfflineWarning : ExternalEffect
    }

    // Scroll up when the number of notes changed or any note at the same position differs.
    private fun shouldScrollUp(
        oldNotes: List<UINote>,
        newNotes: List<UINote>,
    ): Boolean = if (oldNotes.size == newNotes.size) {
        // The comparison goes by position, so the same notes in a new order count as changed. For
        // example, old [A, B] and new [B, A] gives true. Old [A, B] and new [A, B] with equal
        // fields gives false.
        oldNotes.zip(newNotes).any { (oldNote, newNote) ->
            oldNote.id != newNote.id ||
                oldNote.noteTitle != newNote.noteTitle ||
                oldNote.contentPreview != newNote.contentPreview ||
                oldNote.date != newNote.date
        }
    } else {
        true
    }
}
