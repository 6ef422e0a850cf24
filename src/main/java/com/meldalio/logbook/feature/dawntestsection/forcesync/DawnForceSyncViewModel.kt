/*
 * Drives a screen that forces a data sync over a time window the user picks. The store starts from
 * an empty State. SetStart and SetEnd fill in the window. Sync starts a sync through lorneLin
 * together with a minimum delay and marks the state as loading. Once both have finished,
 * SyncCompleted clears loading and calls back through the destination args. Each reducer returns
 * the previous state unchanged for any action it does not handle.
 */
package com.meldalio.logbook.feature.dawntestsection.forcesync

import com.meldalio.architecture.navigation.destination.DestinationArgsProvider
import com.meldalio.architecture.statestore.Store
import com.meldalio.architecture.statestore.internal.builder.InternalStoreBuilder
import com.meldalio.architecture.statestore.managed.immediateEffect
import com.meldalio.architecture.statestore.managed.singleEffect
import com.meldalio.architecture.viewmodel.ViewModelScope
import com.meldalio.architecture.viewmodel.store.StoreViewModel
import com.quanoto.rmf.dawn.CompletenessRequirement
import com.quanoto.rmf.dawn.sync.LorneLin
import com.quanoto.rmf.dawn.time.TimeRange
import com.quanoto.rmf.dawn.time.toTimestamp
import java.time.Duration
import java.time.ZonedDateTime
import javax.inject.Inject
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Suppress("UNCHECKED_CAST")
class DawnForceSyncViewModel @Inject constructor(
    private val lorneLin: LorneLin,
    private val destinationArgsProvider: DestinationArgsProvider<DawnForceSyncFragment.Args>,
    viewModelScope: ViewModelScope,
) : StoreViewModel<DawnForceSyncViewModel.Action, DawnForceSyncViewModel.State> {

    /**
     * Read from the provider on every access rather than stored, so the callback comes from
     * whatever args the provider holds when the sync completes.
     */
    private val args: DawnForceSyncFragment.Args
        get() = destinationArgsProvider.get()

    override val store: Store<Action, State> = InternalStoreBuilder<Action, State>(State()).apply {

        effectScope(viewModelScope)

        reducer {
            if (action is Action.SetStart) {
                val scope = fork(action, previousState)
                scope.previousState.copy(start = scope.action.value)
            } else {
                previousState
            }
        }
        reducer {
            if (action is Action.SetEnd) {
                val scope = fork(action, previousState)
                scope.previousState.copy(end = scope.action.value)
            } else {
                previousState
            }
        }
        reducer {
            if (action is Action.Sync) {
                val scope = fork(action, previousState)
                // Throws if Sync is dispatched before both bounds are set. State.syncEnabled is
                // false in that case, so a UI that respects it never reaches this.
                val realStart = checkNotNull(scope.previousState.start)
                val realEnd = checkNotNull(scope.previousState.end)
                // coroutineScope returns only after both children finish, so SyncCompleted arrives
                // after the slower of the two. For example, a sync taking 200 ms still reports
                // completion at about 1000 ms, while a 3 s sync reports at about 3 s.
                scope.singleEffect("effect_sync") {
                    coroutineScope {
                        launch {
                            lorneLin.sync(
                                timeRange = TimeRange(
                                    start = realStart.toTimestamp(),
                                    end = realEnd.toTimestamp(),
                                ),
                                requirement = CompletenessRequirement.Require.veryRecent,
                            )
                        }
                        launch {
                            // Keeps the sync running for at least MIN_SYNC_DURATION
                            delay(MIN_SYNC_DURATION.toMillis())
                        }
                    }
                    dispatch(Action.SyncCompleted)
                }
                // Setting loading makes syncEnabled false, so another Sync cannot be enabled while
                // this one runs.
                scope.previousState.copy(loading = true)
            } else {
                previousState
            }
        }
        reducer {
            if (action is Action.SyncCompleted) {
                val scope = fork(action, previousState)
                scope.immediateEffect { args.onSyncCompleted() }
                // Clearing loading re-enables sync, provided start and end are still set.
                scope.previousState.copy(loading = false)
            } else {
                previousState
            }
        }
    }.build()

    data class State(
        val startTitle: String = "Start",
        val start: ZonedDateTime? = null,
        val endTitle: String = "End",
        val end: ZonedDateTime? = null,
        val loading: Boolean = false,
    ) {
        // Computed once per instance, but every copy() builds a new instance and recomputes it.
        // For example, start set with end null gives false, and both set with loading true also
        // gives false.
        val syncEnabled = start != null && end != null && !loading
    }

    sealed interface Action {

        data class SetStart(val value: ZonedDateTime) : Action
        data class SetEnd(val value: ZonedDateTime) : Action
        data object Sync : Action

        data object SyncCompleted : Action
    }

    companion object {
        // Minimum time the sync is shown as running
        private val MIN_SYNC_DURATION = Duration.ofSeconds(1)
    }
}
