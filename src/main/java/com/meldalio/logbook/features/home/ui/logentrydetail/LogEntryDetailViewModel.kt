/*
 * Shows one log entry and handles its deletion. A store built here subscribes to the repository by
 * the entry id and turns each loaded entry into detail values. A delete use case keeps its own
 * state alongside. Both states are combined into one State flow, and both effect streams are
 * merged. Every dispatched action goes to the use case first and then to the store.
 */
package com.meldalio.logbook.features.home.ui.logentrydetail

import com.meldalio.architecture.navigation.destination.DestinationArgsProvider
import com.meldalio.architecture.statestore.ExternalEffectStore
import com.meldalio.architecture.statestore.internal.builder.InternalExternalEffectStoreBuilder
import com.meldalio.architecture.viewmodel.ViewModelScope
import com.meldalio.architecture.viewmodel.store.ExternalEffectStoreViewModel
import com.meldalio.async.coroutine.IoCoroutineScope
import com.meldalio.logbook.common.logentry.core.LogEntry
import com.meldalio.logbook.common.logentry.core.LogEntryRepo
import com.meldalio.logbook.features.home.businesslogic.logentrydetail.LogEntryDetailConverter
import com.meldalio.logbook.features.home.businesslogic.logentrydetail.LogEntryDetailValue
import com.meldalio.logbook.features.home.businesslogic.usecase.DeleteLogEntryUseCase
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach

class LogEntryDetailViewModel @Inject constructor(
    argsProvider: DestinationArgsProvider<LogEntryDetailArgs>,
    private val deleteUseCase: DeleteLogEntryUseCase,
    private val logEntryDetailConverter: LogEntryDetailConverter,
    private val repo: LogEntryRepo,
    private val effectScope: IoCoroutineScope,
    private val viewModelScope: ViewModelScope,
) : ExternalEffectStoreViewModel<DeleteLogEntryUseCase.Action, LogEntryDetailViewModel.State, DeleteLogEntryUseCase.ExternalEffect> {

    override val store: ExternalEffectStore<DeleteLogEntryUseCase.Action, State, DeleteLogEntryUseCase.ExternalEffect>
    override val state: Flow<State>

    override val externalEffects: Flow<DeleteLogEntryUseCase.ExternalEffect>

    /**
     * Held so that a new LoadLogEntry cancels the previous repository collection; it is null until
     * the first load.
     */
    private var subscribeToLogEntryJob: Job? = null

    init {
        val builder = InternalExternalEffectStoreBuilder<DeleteLogEntryUseCase.Action, State, DeleteLogEntryUseCase.ExternalEffect>(
            getInitialState()
        )
        builder.effectScope(effectScope)
        // On LogEntryLoaded, sets the entry and recomputes its detail values through the
        // converter; any other action returns previousState unchanged.
        builder.reducer {
            when (action) {
                is Action.LogEntryLoaded -> {
                    val scope = fork(action, previousState)
                    val logEntry = (scope.action as Action.LogEntryLoaded).logEntry
                    this@LogEntryDetailViewModel.currentState.copy(
                        logEntry = logEntry,
                        logEntryDetailValues = logEntryDetailConverter.fromLogEntry(logEntry)
                    )
                }
                else -> previousState
            }
        }
        // On LoadLogEntry, starts the repository subscription as a side effect and returns the
        // current state unchanged; the entry itself arrives later as LogEntryLoaded.
        builder.reducer {
            when (action) {
                is Action.LoadLogEntry -> {
                    val scope = fork(action, previousState)
                    subscribeToLogEntry((scope.action as Action.LoadLogEntry).id)
                    this@LogEntryDetailViewModel.currentState
                }
                else -> previousState
            }
        }
        store = builder.build()

        // combine emits only after both flows have emitted once, then again on each change of
        // either. The delete fields come from the use case and the entry fields come from this
        // store.
        state = deleteUseCase.state.combine(store.state) { deleteLogEntryState, detailState ->
            currentState.copy(
                entryDeleted = deleteLogEntryState.entryDeleted,
                deleteToken = deleteLogEntryState.deleteToken,
                logEntry = detailState.logEntry,
                logEntryDetailValues = detailState.logEntryDetailValues,
            )
        }

        // Effects from either source reach collectors in the order they are emitted.
        externalEffects = merge(
            deleteUseCase.store.externalEffects,
            store.externalEffects,
        )

        // This runs last, after store is assigned, because the LoadLogEntry reducer runs on that
        // store.
        store.dispatch(Action.LoadLogEntry(argsProvider.get().logEntryId))
    }

    private fun getInitialState() = State(
        logEntryDetailValues = listOf(),
    )

    /**
     * Entries from the repository subscription also pass through here, so the use case receives
     * LogEntryLoaded as well.
     */
    override fun dispatch(action: DeleteLogEntryUseCase.Action) {
        deleteUseCase.dispatchAction(action)
        super.dispatch(action)
    }

    private fun subscribeToLogEntry(logEntryId: String) {
        subscribeToLogEntryJob?.cancel()
        // distinctUntilChanged comes before filterNotNull, so it drops repeated equal entries and
        // repeated nulls. Nulls never reach the store, so the last loaded entry stays in state.
        // The collection lives in viewModelScope.
        subscribeToLogEntryJob = repo.logEntryById(logEntryId)
            .distinctUntilChanged()
            .filterNotNull()
            .onEach {
                dispatch(Action.LogEntryLoaded(it))
            }
            .launchIn(viewModelScope)
    }

    data class State(
        override val entryDeleted: Boolean = false,
        val logEntry: LogEntry? = null,
        override val deleteToken: UUID? = null,
        val logEntryDetailValues: List<LogEntryDetailValue>,
    ) : DeleteLogEntryUseCase.State {
        /**
         * Lets the delete use case change its two fields while keeping the loaded entry and its
         * detail values. The copy call is positional, in constructor order.
         */
        override fun copyInstance(
            entryDeleted: Boolean,
            deleteToken: UUID?
        ): State {
            return copy(entryDeleted, logEntry, deleteToken, logEntryDetailValues)
        }
    }

    /**
     * Both actions implement DeleteLogEntryUseCase.Action, so they go through the same dispatch as
     * delete actions.
     */
    sealed class Action : DeleteLogEntryUseCase.Action {
        data class LoadLogEntry(val id: String) : Action()
        data class LogEntryLoaded(val logEntry: LogEntry) : Action()
    }
}
