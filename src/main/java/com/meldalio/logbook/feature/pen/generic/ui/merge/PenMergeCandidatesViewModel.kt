/*
 * Shows two log entries side by side so the user can either merge them or cancel. Both are loaded
 * lazily from the repository by the ids in the destination args, but the init block forces both
 * loads, so an unknown id fails construction. The store has one reducer per action, and neither
 * changes the state. Cancel reports false to the args callback at once. Merge runs the merge in an
 * effect on the view model scope and then reports true.
 */
package com.meldalio.logbook.feature.pen.generic.ui.merge

import com.meldalio.architecture.navigation.destination.DestinationArgsProvider
import com.meldalio.architecture.statestore.Store
import com.meldalio.architecture.statestore.internal.builder.InternalStoreBuilder
import com.meldalio.architecture.statestore.managed.singleEffect
import com.meldalio.architecture.viewmodel.ViewModelScope
import com.meldalio.architecture.viewmodel.store.StoreViewModel
import com.meldalio.logbook.common.logentry.core.LogEntry
import com.meldalio.logbook.common.logentry.core.LogEntryRepo
import com.meldalio.logbook.common.merge.pen.PenEntryMergeController

class PenMergeCandidatesViewModel(
    private val logEntryRepo: LogEntryRepo,
    penMergeCandidatesConverter: PenMergeCandidatesConverter,
    private val penEntryMergeController: PenEntryMergeController,
    private val destinationArgsProvider: DestinationArgsProvider<PenMergeCandidatesFragment.Args>,
    viewModelScope: ViewModelScope,
) : StoreViewModel<PenMergeCandidatesViewModel.Action, PenMergeCandidatesViewModel.State> {

    /**
     * Read through the provider on every access rather than cached, so each use sees whatever the
     * provider returns at that moment.
     */
    private val args: PenMergeCandidatesFragment.Args
        get() = destinationArgsProvider.get()

    /**
     * The init block reads this first, so a missing id throws IllegalArgumentException while the
     * view model is being built, not later when Merge runs.
     */
    private val logEntry: LogEntry by lazy {
        logEntryRepo.getLogEntryById(args.logEntryId)
            ?: throw IllegalArgumentException("Log entry with id ${args.logEntryId} does not exist.")
    }

    private val mergeCandidateLogEntry: LogEntry by lazy {
        logEntryRepo.getLogEntryById(args.mergeCandidateId)
            ?: throw IllegalArgumentException("Log entry with id ${args.mergeCandidateId} does not exist.")
    }

    override val store: Store<Action, State>

    init {
        // State arguments are evaluated in order, so the candidate is loaded before the main
        // entry. The converter gets false for the candidate and true for the entry itself.
        val initialState = State(
            penMergeCandidatesConverter.fromLogEntry(mergeCandidateLogEntry, false),
            penMergeCandidatesConverter.fromLogEntry(logEntry, true)
        )

        store = InternalStoreBuilder<Action, State>(initialState).apply {
            effectScope(viewModelScope)

            // Each reducer returns previousState for actions it does not handle, so the two
            // reducers can sit side by side without interfering.
            reducer {
                if (action is Action.Cancel) {
                    fork(action, previousState).run {
                        // Runs directly inside the reducer, not as an effect, so the cancel
                        // callback fires as the action is reduced.
                        args.onCompletion(false)
                        previousState
                    }
                } else {
                    previousState
                }
            }

            reducer {
                if (action is Action.Merge) {
                    fork(action, previousState).run {
                        // onCompletion(true) is reached only after mergeEntries returns. If the
                        // merge throws, completion is never reported.
                        singleEffect("merge") {
                            penEntryMergeController.mergeEntries(logEntry.id, mergeCandidateLogEntry.id)
                            args.onCompletion(true)
                        }
                        previousState
                    }
                } else {
                    previousState
                }
            }
        }.build()
    }

    data class State(
        val mergeCandidate: LogEntryState,
        val logEntry: LogEntryState,
    )

    sealed interface Action {
        data object Merge : Action
        data object Cancel : Action
    }
}
