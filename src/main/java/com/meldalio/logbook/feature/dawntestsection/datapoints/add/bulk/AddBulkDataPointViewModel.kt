/*
 * Backs a form for bulk-adding generated data points: it holds the chosen type, time range, count,
 * batch size and source generation settings, and mirrors the list of queued tasks. Picks from the
 * UI arrive as actions whose reducers copy the value into State. Upsert takes a snapshot of the
 * form and hands it to BulkAddTaskStore through a queued effect. The store's task flow then feeds
 * the result back as OnBulkAddTasksUpdate, which replaces the task list.
 */
package com.meldalio.logbook.feature.dawntestsection.datapoints.add.bulk

import com.meldalio.architecture.statestore.Store
import com.meldalio.architecture.statestore.builder.dispatchAll
import com.meldalio.architecture.statestore.internal.builder.InternalStoreBuilder
import com.meldalio.architecture.statestore.managed.queuedEffect
import com.meldalio.architecture.statestore.managed.reducerFor
import com.meldalio.architecture.viewmodel.ViewModelScope
import com.meldalio.architecture.viewmodel.store.StoreViewModel
import com.meldalio.logbook.feature.dawntestsection.cutoffSecondsAndNanos
import com.meldalio.logbook.feature.dawntestsection.getAllDataTypes
import com.meldalio.time.core.CurrentTime
import com.quanoto.rmf.dawn.registry.generated.debug.TestMessage
import java.time.ZonedDateTime
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.map
import com.quanoto.rmf.dawn.serialization.Registry as EncodingRegistry

class AddBulkDataPointViewModel(
    private val bulkAddTaskStore: BulkAddTaskStore,
    registry: EncodingRegistry,
    viewModelScope: ViewModelScope,
) : StoreViewModel<AddBulkDataPointViewModel.Action, AddBulkDataPointViewModel.State> {

    /**
     * The defaults of 10000 items in batches of 1000 start out with batchSize no larger than
     * count, which CountPicked keeps true afterwards.
     */
    data class State(
        val availableDataTypes: List<KClass<*>>,
        val type: KClass<*> = TestMessage::class,
        val timeRangeStartDate: ZonedDateTime,
        val timeRangeEndDate: ZonedDateTime,
        val count: Int = 10000,
        val batchSize: Int = 1000,
        val sourceGenerationMode: SourceGenerationMode = SourceGenerationMode.Random,
        val sourceGenerationModeSeed: Int = 0,
        val tasks: List<BulkAddTask> = emptyList(),
    )

    sealed interface Action {

        @JvmInline
        value class TypePicked(val type: KClass<*>) : Action
        @JvmInline
        value class TimeRangeStartDatePicked(val dateTime: ZonedDateTime) : Action
        @JvmInline
        value class TimeRangeEndDatePicked(val dateTime: ZonedDateTime) : Action

        @JvmInline
        value class CountPicked(val value: Int) : Action
        @JvmInline
        value class BatchSizePicked(val value: Int) : Action
        @JvmInline
        value class SourceGenerationModePicked(val value: SourceGenerationMode) : Action
        @JvmInline
        value class SourceGenerationModeSeedPicked(val value: Int) : Action

        data object Upsert : Action

        @JvmInline
        value class OnBulkAddTasksUpdate(val value: List<BulkAddTask>) : Action
    }

    override val store: Store<Action, State> = InternalStoreBuilder<Action, State>(
        run {
            // The initial state lists every data type from the registry and opens on a range that
            // runs from six months before now up to now, with both ends passed through
            // cutoffSecondsAndNanos.
            val availableDataTypes = registry.getAllDataTypes()
            val defaultTimeRangeStartDate = CurrentTime.getNowZonedDateTime().minusMonths(6).cutoffSecondsAndNanos()
            val defaultTimeRangeEndDate = CurrentTime.getNowZonedDateTime().cutoffSecondsAndNanos()

            State(availableDataTypes, timeRangeStartDate = defaultTimeRangeStartDate, timeRangeEndDate = defaultTimeRangeEndDate)
        }
    ).run {
        effectScope(viewModelScope)

        // Each emission of the task store's flow becomes an OnBulkAddTasksUpdate action, so
        // State.tasks follows the store without polling.
        dispatchAll(
            bulkAddTaskStore.tasks.map { Action.OnBulkAddTasksUpdate(it) }
        )

        reducerFor<Action.TypePicked> {
            previousState.copy(type = action.type)
        }
        reducerFor<Action.TimeRangeStartDatePicked> {
            // Picked dates go through the same cutoff as the defaults, so user-picked and default
            // ranges have the same form.
            previousState.copy(timeRangeStartDate = action.dateTime.cutoffSecondsAndNanos())
        }
        reducerFor<Action.TimeRangeEndDatePicked> {
            previousState.copy(timeRangeEndDate = action.dateTime.cutoffSecondsAndNanos())
        }
        reducerFor<Action.CountPicked> {
            // the batch size never exceeds the picked count
            previousState.copy(
                count = action.value,
                batchSize = if (previousState.batchSize > action.value) action.value else previousState.batchSize
            )
        }
        reducerFor<Action.BatchSizePicked> {
            previousState.copy(batchSize = action.value)
        }
        reducerFor<Action.SourceGenerationModePicked> {
            previousState.copy(sourceGenerationMode = action.value)
        }
        reducerFor<Action.SourceGenerationModeSeedPicked> {
            previousState.copy(sourceGenerationModeSeed = action.value)
        }

        reducerFor<Action.Upsert> {
            // The input is built from previousState before the effect is queued, so the effect
            // uses the form as it was when Upsert was dispatched. The timestamp is taken at that
            // moment too.
            val input = BulkAddUseCase.Input(
                CurrentTime.getNowZonedDateTime(),
                previousState.type,
                previousState.timeRangeStartDate,
                previousState.timeRangeEndDate,
                previousState.count,
                previousState.batchSize,
                previousState.sourceGenerationMode,
                previousState.sourceGenerationModeSeed,
            )
            queuedEffect("effect_upsert") {
                bulkAddTaskStore.queue(input)
            }
            // The state is returned unchanged, because the new task appears only after the store
            // emits it through the flow above.
            previousState
        }
        reducerFor<Action.OnBulkAddTasksUpdate> {
            previousState.copy(tasks = action.value)
        }

        build()
    }
}
