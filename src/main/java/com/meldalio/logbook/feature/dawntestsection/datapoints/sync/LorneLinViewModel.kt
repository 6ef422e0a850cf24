/*
 * Holds an editable start/end time range and runs a sync over it through lorneLin, with a loading
 * flag for the screen. The initial range comes from the configurator's sync period and
 * granularity, both ends derived from one captured instant. A Sync action marks the state as
 * loading and starts an effect that runs the sync alongside a minimum delay, then dispatches
 * SyncCompleted with the outcome. That completion clears loading and then either calls the
 * destination's onSyncCompleted callback or emits NotifySyncError.
 */
package com.meldalio.logbook.feature.dawntestsection.datapoints.sync

import com.quanoto.rmf.dawn.time.TimeRange
import com.meldalio.architecture.navigation.destination.DestinationArgsProvider
import com.meldalio.architecture.statestore.ExternalEffectStore
import com.meldalio.architecture.statestore.internal.builder.InternalExternalEffectStoreBuilder
import com.meldalio.architecture.statestore.managed.externalEffect
import com.meldalio.architecture.statestore.managed.immediateEffect
import com.meldalio.architecture.statestore.managed.reducerFor
import com.meldalio.architecture.statestore.managed.singleEffect
import com.meldalio.architecture.viewmodel.ViewModelScope
import com.meldalio.architecture.viewmodel.store.ExternalEffectStoreViewModel
import com.meldalio.logbook.feature.dawntestsection.cutoffSecondsAndNanos
import com.meldalio.logbook.feature.dawntestsection.datapoints.CachingDawnConfigurator
import com.meldalio.logbook.feature.dawntestsection.datapoints.filter.defaultSyncTimeRangeEnd
import com.meldalio.logbook.feature.dawntestsection.datapoints.filter.defaultSyncTimeRangeStart
import com.meldalio.time.core.CurrentTime
import com.quanoto.rmf.dawn.CompletenessRequirement.Require
import com.quanoto.rmf.dawn.time.toTimestamp
import java.time.Duration
import java.time.ZonedDateTime
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import com.quanoto.rmf.dawn.sync.LorneLin

internal class LorneLinViewModel(
    configurator: CachingDawnConfigurator,
    private val lorneLin: LorneLin,
    private val destinationArgsProvider: DestinationArgsProvider<LorneLinFragment.Args>,
    viewModelScope: ViewModelScope
) : ExternalEffectStoreViewModel<LorneLinViewModel.Action, LorneLinViewModel.State, LorneLinViewModel.ExternalEffect> {
    /**
     * Resolved through the provider on every access rather than stored once.
     */
    private val args get() = destinationArgsProvider.get()

    data class State(
        val start: ZonedDateTime,
        val end: ZonedDateTime,
        val loading: Boolean = false,
    ) {
        val startTitle = "Start"
        val endTitle = "End"
        // Computed in the initializer, so every copy() re-derives it from the copied loading value
        // and the two cannot drift apart.
        val syncEnabled = !loading
    }

    sealed interface Action {
        data object Sync : Action
        data class SetStart(val value: ZonedDateTime) : Action
        data class SetEnd(val value: ZonedDateTime) : Action
        data class SyncCompleted(val result: Result<Unit>) : Action
    }

    sealed interface ExternalEffect {
        data class NotifySyncError(val error: Throwable) : ExternalEffect
    }

    override val store: ExternalEffectStore<Action, State, ExternalEffect>

    init {
        // Captured once so the default start and end are measured from the same instant.
        val now = CurrentTime.nowZonedDateTime
        val start = defaultSyncTimeRangeStart(
            now,
            configurator.getCurrent().syncPeriod,
            configurator.getCurrent().syncPeriodGranularity
        )
        val end = defaultSyncTimeRangeEnd(now)

        store = InternalExternalEffectStoreBuilder<Action, State, ExternalEffect>(
            State(
                start = start,
                end = end,
            )
        ).apply {
            effectScope(viewModelScope)

            reducerFor<Action.SetStart> {
                // Edited values are normalized with cutoffSecondsAndNanos before storing, as
                // SetEnd does below.
                val start = action.value.cutoffSecondsAndNanos()
                previousState.copy(start = start)
            }

            reducerFor<Action.SetEnd> {
                val end = action.value.cutoffSecondsAndNanos()
                previousState.copy(end = end)
            }

            reducerFor<Action.Sync> {
                val start = checkNotNull(previousState.start)
                val end = checkNotNull(previousState.end)

                singleEffect("effect_sync") {
                    // Any exception thrown by the sync escapes coroutineScope and becomes a failed
                    // Result, so SyncCompleted is dispatched on success and on failure alike.
                    runCatching<Unit> {
                        // coroutineScope returns only after both children finish, so the effect
                        // lasts the longer of the two: a 200 ms sync still takes 1000 ms, while a
                        // 3 s sync takes 3 s. If the sync throws, its sibling delay is cancelled.
                        coroutineScope {
                            launch {
                                val timeRange = TimeRange(start.toTimestamp(), end.toTimestamp())
                                lorneLin.sync(timeRange, Require(Duration.ofSeconds(3)))
                            }

                            launch { delay(MIN_SYNC_DURATION.toMillis()) }
                        }
                    }.also { dispatch(Action.SyncCompleted(it)) }
                }

                // Loading is set as soon as the action is reduced, which turns syncEnabled off
                // while the effect runs.
                previousState.copy(loading = true)
            }

            reducerFor<Action.SyncCompleted> {
                action.result.onSuccess { immediateEffect { args.onSyncCompleted() } }
                    .onFailure { externalEffect(ExternalEffect.NotifySyncError(it)) }

                // Cleared on both outcomes so the sync button is re-enabled after an error as
                // well.
                previousState.copy(loading = false)
            }
        }.build()
    }

    companion object {
        // Minimum time a sync takes, so the loading state stays at least this long
        private val MIN_SYNC_DURATION: Duration = Duration.ofSeconds(1)
    }
}
