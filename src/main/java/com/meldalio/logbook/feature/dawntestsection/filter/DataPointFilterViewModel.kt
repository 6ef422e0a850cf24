/*
 * Keeps the state of a screen that edits a data point filter taken from the destination arguments
 * and hands the result back through the arguments' onResult callback. The store starts from a
 * State built from MeldaLioRegistry and args.input. Every action passes through all five reducers,
 * and each reducer ignores actions that are not its own. Three reducers copy a new start time, end
 * time or type selection into the filter. Save and Reset leave the state as it is and only
 * schedule an onResult call.
 */
package com.meldalio.logbook.feature.dawntestsection.filter

import com.meldalio.architecture.navigation.destination.DestinationArgsProvider
import com.meldalio.architecture.statestore.Store
import com.meldalio.architecture.statestore.internal.builder.InternalStoreBuilder
import com.meldalio.architecture.statestore.managed.immediateEffect
import com.meldalio.architecture.viewmodel.ViewModelScope
import com.meldalio.architecture.viewmodel.store.StoreViewModel
import com.quanoto.rmf.dawn.datapoint.DataPointValue
import com.meldalio.dawn.registry.generated.MeldaLioRegistry
import com.quanoto.rmf.dawn.serialization.Registry
import com.meldalio.logbook.feature.dawntestsection.getAllDataTypes
import java.time.ZonedDateTime
import javax.inject.Inject
import kotlin.reflect.KClass

class DataPointFilterViewModel @Inject constructor(
    private val destinationArgsProvider: DestinationArgsProvider<DataPointFilterFragment.Args>,
    registry: Registry,
    viewModelScope: ViewModelScope,
) : StoreViewModel<DataPointFilterViewModel.Action, DataPointFilterViewModel.State> {

    /**
     * The provider is read again on every access, so the first filter and both onResult calls each
     * use what it returns at that moment.
     */
    private val args: DataPointFilterFragment.Args
        get() = destinationArgsProvider.get()

    /**
     * Built once when the view model is created, from the injected registry, and used only by
     * Reset to build the default filter.
     */
    @Suppress("UNCHECKED_CAST")
    private val allDataTypes = registry.getAllDataTypes() as List<KClass<out DataPointValue>>

    // Each reducer only reacts to its own action type and keeps the previous state otherwise.
    override val store: Store<Action, State> = InternalStoreBuilder<Action, State>(
        State(
            registry = MeldaLioRegistry,
            filter = args.input,
        ),
    ).apply {
        // The immediate effects scheduled by Save and Reset run in this scope.
        effectScope(viewModelScope)

        reducer {
            val currentAction = action
            if (currentAction is Action.SetTimeRangeStart) {
                with(fork(currentAction, previousState)) {
                    // Only timeRangeStart is replaced; the end time and the selected types carry
                    // over unchanged.
                    previousState.copy(
                        filter = previousState.filter.copy(timeRangeStart = action.dateTime)
                    )
                }
            } else {
                previousState
            }
        }

        reducer {
            val currentAction = action
            if (currentAction is Action.SetTimeRangeEnd) {
                with(fork(currentAction, previousState)) {
                    // Only timeRangeEnd is replaced; the start time and the selected types carry
                    // over unchanged.
                    previousState.copy(
                        filter = previousState.filter.copy(timeRangeEnd = action.dateTime)
                    )
                }
            } else {
                previousState
            }
        }

        reducer {
            val currentAction = action
            if (currentAction is Action.SelectDataPointValues) {
                with(fork(currentAction, previousState)) {
                    // The new list replaces the old selection rather than merging with it, so an
                    // empty list clears every type.
                    previousState.copy(
                        filter = previousState.filter.copy(dataTypes = action.selected)
                    )
                }
            } else {
                previousState
            }
        }

        reducer {
            val currentAction = action
            if (currentAction is Action.Save) {
                with(fork(currentAction, previousState)) {
                    immediateEffect {
                        args.onResult(previousState.filter)
                    }
                    // The state stays the same; the caller gets the filter as it stood when Save
                    // was handled.
                    previousState
                }
            } else {
                previousState
            }
        }

        reducer {
            val currentAction = action
            if (currentAction is Action.Reset) {
                with(fork(currentAction, previousState)) {
                    immediateEffect {
                        args.onResult(DataPointFilter.default(allDataTypes))
                    }
                    // The screen's own filter is not cleared; only the caller receives the default
                    // filter built from every type in allDataTypes.
                    previousState
                }
            } else {
                previousState
            }
        }
    }.build()

    /**
     * The filter holds the edited values, and the other fields are display text derived from the
     * registry.
     */
    data class State(
        private val registry: Registry,
        val filter: DataPointFilter,

        val startTitle: String = "Start",
        val endTitle: String = "End",
    ) {

        val registryVersionText = "Registry Version ${registry.version}"

        // All data types registered in the serialization registry, paired with a label that
        // includes the type's simple name and its type code.
        val availableDataTypeCodes = registry.registeredDataTypeCodes.map { code ->
            val simpleName = registry.dataTypeByCode(code).simpleName ?: code.toString()
            // A class with no simple name, such as an anonymous one, is labelled by its code's
            // string form instead. This is a body property of a data class, so every copy made by
            // a reducer builds this list again.
            registry.dataTypeByCode(code) to "$simpleName (code=${code.value})"
        }
    }

    /**
     * The three Set and Select actions carry the new value, while Save and Reset carry nothing and
     * only trigger onResult.
     */
    sealed interface Action {
        data class SetTimeRangeStart(val dateTime: ZonedDateTime) : Action
        data class SetTimeRangeEnd(val dateTime: ZonedDateTime) : Action
        data class SelectDataPointValues(val selected: List<KClass<out DataPointValue>>) : Action

        data object Save : Action

        data object Reset : Action
    }
}
