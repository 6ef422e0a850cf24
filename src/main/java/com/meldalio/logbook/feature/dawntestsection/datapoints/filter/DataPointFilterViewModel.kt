/*
 * Edits a data-point filter for a screen. The incoming filter from the destination args becomes
 * the initial state, and each action runs a reducer that returns a copy of the state with one
 * filter field replaced. Save and Reset leave the state unchanged. Instead, they hand a filter
 * back to the caller through args.onResult as an immediate effect: Save sends the edited filter,
 * and Reset sends a default built from the configurator's current sync settings. State also
 * derives a label-sorted list of the registry's data types for selection.
 */
package com.meldalio.logbook.feature.dawntestsection.datapoints.filter

import com.quanoto.rmf.dawn.serialization.Registry as EncodingRegistry
import kotlin.reflect.KClass
import com.meldalio.architecture.navigation.destination.DestinationArgsProvider
import com.meldalio.architecture.statestore.Store
import com.meldalio.architecture.statestore.internal.builder.InternalStoreBuilder
import com.meldalio.architecture.statestore.managed.immediateEffect
import com.meldalio.architecture.statestore.managed.reducerFor
import com.meldalio.architecture.viewmodel.ViewModelScope
import com.meldalio.architecture.viewmodel.store.StoreViewModel
import com.meldalio.logbook.feature.dawntestsection.cutoffSecondsAndNanos
import com.meldalio.logbook.feature.dawntestsection.getAllDataTypes
import com.meldalio.logbook.feature.dawntestsection.datapoints.CachingDawnConfigurator
import com.meldalio.dawn.registry.generated.MeldaLioRegistry
import com.quanoto.rmf.dawn.Order as SortOrder
import com.quanoto.rmf.dawn.datapoint.SourceType
import java.time.ZonedDateTime

class DataPointFilterViewModel(
    private val dawnConfigurator: CachingDawnConfigurator,
    private val destinationArgsProvider: DestinationArgsProvider<DataPointFilterFragment.Args>,
    registry: EncodingRegistry,
    viewModelScope: ViewModelScope,
) : StoreViewModel<DataPointFilterViewModel.Action, DataPointFilterViewModel.State> {

    /**
     * Computed once at construction from the injected registry. SelectAllDataTypes and Reset both
     * use this same list.
     */
    private val allDataTypes = registry.getAllDataTypes()
    /**
     * Not cached: every access asks the provider again, so the initial filter and each onResult
     * call use whatever args the provider returns at that moment.
     */
    private val args: DataPointFilterFragment.Args
        get() = destinationArgsProvider.get()

    override val store: Store<Action, State> = InternalStoreBuilder<Action, State>(
        // The state always works on the bundled meldaLio registry; the injected one only supplies allDataTypes.
        State(
            registry = MeldaLioRegistry,
            filter = args.input,
        )
    ).apply {
        effectScope(viewModelScope)
        reducerFor<Action.ShowValidDataPoints> {
            previousState.copy(
                filter = previousState.filter.copy(
                    showValidDataPoints = action.value,
                )
            )
        }
        reducerFor<Action.ShowInvalidDataPoints> {
            previousState.copy(
                filter = previousState.filter.copy(
                    showInvalidDataPoints = action.value,
                )
            )
        }
        // The stored value is the result of cutoffSecondsAndNanos on the picked time, not the raw
        // ZonedDateTime. The same applies to SetTimeRangeEnd.
        reducerFor<Action.SetTimeRangeStart> {
            previousState.copy(
                filter = previousState.filter.copy(
                    timeRangeStart = action.dateTime.cutoffSecondsAndNanos(),
                )
            )
        }
        reducerFor<Action.SetTimeRangeEnd> {
            previousState.copy(
                filter = previousState.filter.copy(
                    timeRangeEnd = action.dateTime.cutoffSecondsAndNanos(),
                )
            )
        }
        // Replaces the whole selection with the given list. Nothing is merged with the previous
        // selection or de-duplicated.
        reducerFor<Action.SelectDataPointValues> {
            previousState.copy(
                filter = previousState.filter.copy(
                    dataTypes = action.selected,
                )
            )
        }
        reducerFor<Action.SetSourceFilterType> {
            previousState.copy(
                filter = previousState.filter.copy(
                    sourceFilterType = action.sourceFilterType,
                )
            )
        }
        reducerFor<Action.SetSourceFilterSource> {
            previousState.copy(
                filter = previousState.filter.copy(
                    sourceFilterSource = action.sourceFilterSource,
                )
            )
        }
        // An empty string is stored as null, so clearing the field removes the instance filter. A
        // non-empty string such as " " is kept as it is.
        reducerFor<Action.SetSourceFilterInstance> {
            previousState.copy(
                filter = previousState.filter.copy(
                    sourceFilterInstance = action.sourceFilterInstance.ifEmpty { null },
                )
            )
        }
        reducerFor<Action.SetOrder> {
            previousState.copy(
                filter = previousState.filter.copy(
                    order = action.order,
                )
            )
        }
        // Only toggles the flag. The limit value is kept, so switching the limit back on restores
        // the previous number.
        reducerFor<Action.LimitSwitched> {
            previousState.copy(
                filter = previousState.filter.copy(
                    isLimitEnabled = action.isEnabled,
                )
            )
        }
        // Changes the limit by exactly one whether or not isLimitEnabled is set. For example, a
        // limit of 10 becomes 9.
        reducerFor<Action.DecreaseLimit> {
            previousState.copy(
                filter = previousState.filter.copy(
                    limit = previousState.filter.limit - 1,
                )
            )
        }
        reducerFor<Action.IncreaseLimit> {
            previousState.copy(
                filter = previousState.filter.copy(
                    limit = previousState.filter.limit + 1,
                )
            )
        }
        // Uses allDataTypes from the injected registry, while the labels shown in State come from
        // the registry held in State.
        reducerFor<Action.SelectAllDataTypes> {
            previousState.copy(
                filter = previousState.filter.copy(
                    dataTypes = allDataTypes,
                )
            )
        }
        reducerFor<Action.ClearDataTypeSelection> {
            previousState.copy(
                filter = previousState.filter.copy(
                    dataTypes = listOf(),
                )
            )
        }
        // The state is returned unchanged. The effect delivers the filter as it stands before this
        // action, which already includes every earlier edit.
        reducerFor<Action.Save> {
            immediateEffect {
                args.onResult(previousState.filter)
            }
            previousState
        }
        // The local state is not reset. The caller receives a fresh default, and getCurrent is
        // called once for the period and again for the granularity.
        reducerFor<Action.Reset> {
            immediateEffect {
                args.onResult(
                    DataPointFilter.default(
                        currentSyncPeriod = dawnConfigurator.getCurrent().syncPeriod,
                        currentSyncPeriodGranularity = dawnConfigurator.getCurrent().syncPeriodGranularity,
                        availableDataTypes = allDataTypes,
                    )
                )
            }
            previousState
        }
    }.build()

    /**
     * Immutable snapshot: every reducer produces a new instance through copy, so the derived
     * properties below are recomputed for each action.
     */
    data class State(
        private val registry: EncodingRegistry,
        val filter: DataPointFilter,
        val startTitle: String = "Start",
        val endTitle: String = "End",
    ) {
        // Pairs each registered data type with a display label: its simpleName, or the numeric
        // code if that name is null, followed by the code. For example, a type with no simpleName
        // and code 42 is labelled "42 (code=42)". The list is sorted by the label text, not by
        // code.
        val availableDataTypeCodes = registry.registeredDataTypeCodes
            .map { code ->
                val dataType = registry.dataTypeByCode(code)
                val label = dataType.simpleName ?: code.value.toString()
                dataType to label + " (code=${code.value.toInt()})"
            }
            .sortedBy { it.second }

        val registryVersionText = "Registry Version 1.19.0"
    }

    /**
     * One action per control on the filter screen. Only Save and Reset reach outside the view
     * model, through args.onResult.
     */
    sealed interface Action {
        data class SetTimeRangeStart(val dateTime: ZonedDateTime) : Action
        data class SetTimeRangeEnd(val dateTime: ZonedDateTime) : Action
        data class ShowValidDataPoints(val value: Boolean) : Action
        data class ShowInvalidDataPoints(val value: Boolean) : Action
        /**
         * Carries the complete new selection, not a single toggled type.
         */
        data class SelectDataPointValues(val selected: List<KClass<*>>) : Action
        data class SetSourceFilterType(val sourceFilterType: KClass<*>) : Action
        data class SetSourceFilterSource(val sourceFilterSource: SourceType?) : Action
        data class SetSourceFilterInstance(val sourceFilterInstance: String) : Action
        data class SetOrder(val order: SortOrder) : Action
        data class LimitSwitched(val isEnabled: Boolean) : Action
        data object DecreaseLimit : Action
        data object IncreaseLimit : Action
        data object ClearDataTypeSelection : Action
        data object SelectAllDataTypes : Action
        data object Save : Action
        data object Reset : Action
    }
}
