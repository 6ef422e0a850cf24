/*
 * Backs a test screen that lists stored data points grouped by sync time range, and sends
 * navigation, insert, delete and prune requests. An internal store holds a filter, per-type query
 * results and sync info. While its state is collected, one observation runs per filtered type;
 * each emission comes back as an UpdateQueryResults action. Reducers either fold those results
 * into state or start effects that call Dawn, the user service or the navigation args. The UI
 * reads State.allItems, which is rebuilt from the other fields on every state copy.
 */
package com.meldalio.logbook.feature.dawntestsection.list

import com.meldalio.architecture.navigation.destination.DestinationArgsProvider
import com.meldalio.architecture.statestore.Store
import com.meldalio.architecture.statestore.builder.launchWhileStateCollecting
import com.meldalio.architecture.statestore.internal.builder.InternalStoreBuilder
import com.meldalio.architecture.statestore.managed.immediateEffect
import com.meldalio.architecture.statestore.managed.singleEffect
import com.meldalio.architecture.viewmodel.ViewModelScope
import com.meldalio.architecture.viewmodel.store.StoreViewModel
import com.quanoto.rmf.dawn.Dawn
import com.quanoto.rmf.dawn.LastSyncInfo
import com.quanoto.rmf.dawn.QueryItem
import com.quanoto.rmf.dawn.QueryResult
import com.quanoto.rmf.dawn.TimeRangeSyncInfo
import com.quanoto.rmf.dawn.datapoint.DataPointId
import com.quanoto.rmf.dawn.datapoint.DataPointValue
import com.quanoto.rmf.dawn.serialization.Registry
import com.quanoto.rmf.dawn.time.contains
import com.quanoto.rmf.dawn.time.toTimestamp
import com.meldalio.logbook.common.dawn.service.DawnUserService
import com.meldalio.logbook.feature.dawntestsection.datapoints.types.randomNewDataPoint
import com.meldalio.logbook.feature.dawntestsection.filter.timeRange
import com.meldalio.dawn.registry.generated.diagnostic.glucose.cgm.CgmMeasurement
import com.quanoto.rmf.dawn.observe
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import com.meldalio.logbook.feature.dawntestsection.filter.DataPointFilter
import com.meldalio.logbook.feature.dawntestsection.getAllDataTypes
import com.meldalio.logbook.feature.dawntestsection.testSectionComponentPath
import javax.inject.Inject
import kotlin.reflect.KClass

/**
 * Store-based view model; every user interaction reaches it as an Action dispatched to the store.
 */
class DataPointListViewModel @Inject constructor(
    dawn: Dawn,
    private val dawnUserService: DawnUserService,
    private val destinationArgsProvider: DestinationArgsProvider<DataPointListFragment.Args>,
    registry: Registry,
    viewModelScope: ViewModelScope,
) : StoreViewModel<DataPointListViewModel.Action, DataPointListViewModel.State> {

    /**
     * Assigned only at the end of init, after every reducer has been registered on the builder.
     */
    override val store: Store<Action, State>
    /**
     * Must stay above the init block: Kotlin runs initializers in textual order, and init reads
     * this list to build the default filter. The cast is unchecked and trusts the registry's
     * element types.
     */
    @Suppress("UNCHECKED_CAST")
    private val allDataTypes = registry.getAllDataTypes() as List<KClass<out DataPointValue>>

    init {
        // The initial state has empty results and sync info, so allItems starts with only the
        // LogoHeader.
        val builder = InternalStoreBuilder<Action, State>(
            State(
                filter = DataPointFilter.default(allDataTypes)
            )
        )
        with(builder) {
            // Effects registered by the reducers below are given the view model's scope.
            effectScope(viewModelScope)
            // flatMapLatest cancels the previous set of observations on each new filter, and
            // distinctUntilChanged relies on DataPointFilter equality. Changing only the time
            // range therefore restarts every type's observation. A filter with no data types
            // merges an empty list and emits nothing.
            launchWhileStateCollecting { store ->
                // One observation per filtered data type over the filter's time range, restarted
                // whenever the filter changes.
                store.state
                    .map { it.filter }
                    .distinctUntilChanged()
                    .flatMapLatest { filter ->
                        filter.dataTypes.map { dataType ->
                            dawn.observe(dataType, filter.timeRange).map { result ->
                                Action.UpdateQueryResults(dataType, result)
                            }
                        }.merge()
                    }
                    .collect { store.dispatch(it) }
            }

            // Every reducer only handles its own action and otherwise keeps the previous state.
            reducer {
                // Rebinding action lets the smart cast in each branch apply; every other action
                // type leaves the state untouched.
                when (val action = action) {
                    is Action.AddCgmMeasurementTestItem -> fork(action, previousState).run {
                        singleEffect("effect_add_cgm_measurement") {
                            // State is not changed here; the new point appears only if the
                            // observation above reports it for the current filter.
                            dawn.insert(listOf(CgmMeasurement::class.randomNewDataPoint()))
                        }
                        previousState
                    }
                    else -> previousState
                }
            }
            reducer {
                when (val action = action) {
                    is Action.UpdateQueryResults<*> -> fork(action, previousState).run {
                        @Suppress("UNCHECKED_CAST")
                        val result = action.result as QueryResult<DataPointValue>
                        val queryItems = result.items.map { it.mapToDataPointAdapterItem(action.type) }
                        // This replaces only this type's entry, but syncInfo is overwritten as a
                        // whole. With two types observed, the sync info shown is whichever type
                        // emitted last.
                        previousState.copy(
                            queryItemsPerType = previousState.queryItemsPerType + (action.type to queryItems),
                            syncInfo = result.syncInfo,
                        )
                    }
                    else -> previousState
                }
            }
            reducer {
                when (val action = action) {
                    is Action.OnDataPointClicked -> fork(action, previousState).run {
                        val item = action.item
                        immediateEffect {
                            // args is read when the effect runs, not when the reducer was built.
                            args.onGoToDetail(item.id, item.type)
                        }
                        previousState
                    }
                    else -> previousState
                }
            }
            reducer {
                when (val action = action) {
                    is Action.GoBack -> fork(action, previousState).run {
                        immediateEffect {
                            args.onGoBack()
                        }
                        previousState
                    }
                    else -> previousState
                }
            }
            reducer {
                when (val action = action) {
                    is Action.GoToEventLog -> fork(action, previousState).run {
                        immediateEffect {
                            args.onGoToEventLog()
                        }
                        previousState
                    }
                    else -> previousState
                }
            }
            reducer {
                when (val action = action) {
                    is Action.GoToForceSync -> fork(action, previousState).run {
                        immediateEffect {
                            args.onGoToForceSync()
                        }
                        previousState
                    }
                    else -> previousState
                }
            }
            reducer {
                when (val action = action) {
                    is Action.GoToFilterDataTypes -> fork(action, previousState).run {
                        immediateEffect {
                            // Passes the current filter along with a callback, so a filter chosen
                            // on the next screen comes back as SetFilter.
                            args.onGoToFilterDataTypes(previousState.filter) { store.dispatch(Action.SetFilter(it)) }
                        }
                        previousState
                    }
                    else -> previousState
                }
            }
            reducer {
                when (val action = action) {
                    is Action.PruneData -> fork(action, previousState).run {
                        singleEffect("effect_pruning") {
                            // Prunes through the instances returned by the user service, not
                            // through the injected Dawn.
                            dawnUserService.getInstances().dawnDataPruner.prune()
                        }
                        previousState
                    }
                    else -> previousState
                }
            }
            reducer {
                when (val action = action) {
                    is Action.SetFilter -> fork(action, previousState).run {
                        // Entries for types removed from the filter are dropped at once. For
                        // example, going from {A, B} to {A} removes B's items before A's restarted
                        // observation emits again. The new filter then restarts the observation
                        // flow.
                        previousState.copy(
                            filter = action.filter,
                            queryItemsPerType = previousState.queryItemsPerType.filterKeys { it in action.filter.dataTypes },
                        )
                    }
                    else -> previousState
                }
            }
            reducer {
                when (val action = action) {
                    is Action.DeleteDataPoint -> fork(action, previousState).run {
                        singleEffect("effect_delete_data_point") {
                            // Deletion is scoped to the test section's component path; the list
                            // updates only when the observation re-emits.
                            dawn.deleteById(testSectionComponentPath, listOf(action.id))
                        }
                        previousState
                    }
                    else -> previousState
                }
            }
            reducer {
                when (val action = action) {
                    is Action.DeleteAllCgmMeasurements -> fork(action, previousState).run {
                        // Ids are taken from the currently loaded CGM items only, so these are the
                        // ones within the filter's time range. If CGM measurements are filtered
                        // out, deleteById gets an empty list.
                        val dataPointIds = previousState.queryItemsPerType[CgmMeasurement::class]
                            ?.map { it.id }
                            .orEmpty()
                        singleEffect("effect_delete_all_cgm_measurements") {
                            dawn.deleteById(testSectionComponentPath, dataPointIds)
                        }
                        previousState
                    }
                    else -> previousState
                }
            }
        }
        // Building here freezes the reducer set registered above.
        store = builder.build()
    }

    /**
     * Conflicts take their id and date from the client-side data point; the other two cases use
     * dataPoint. The when stays exhaustive over these three cases.
     */
    private fun <T : DataPointValue> QueryItem<DataPointValue>.mapToDataPointAdapterItem(type: KClass<T>): DataPointAdapterItem.Query = when (this) {
        is QueryItem.Invalid.Conflict ->
            DataPointAdapterItem.Query(
                id = clientDataPoint.id,
                type = type,
                queryItem = this,
                date = clientDataPoint.start,
            )
        is QueryItem.Invalid.Unknown ->
            DataPointAdapterItem.Query(
                id = dataPoint.id,
                type = type,
                queryItem = this,
                date = dataPoint.start,
            )
        is QueryItem.Valid ->
            DataPointAdapterItem.Query(
                id = dataPoint.id,
                type = type,
                queryItem = this,
                date = dataPoint.start,
            )
    }

    /**
     * Actions dispatched by the UI plus UpdateQueryResults, which only the observation flow
     * dispatches.
     */
    sealed interface Action {
        data object GoBack : Action
        data object GoToForceSync : Action
        data object GoToEventLog : Action

        data object PruneData : Action

        data object GoToFilterDataTypes : Action
        /**
         * type keys queryItemsPerType; nothing ties it to T, so the reducer casts the result.
         */
        data class UpdateQueryResults<T : DataPointValue>(
            val type: KClass<out DataPointValue>,
            val result: QueryResult<T>
        ) : Action
        data class DeleteDataPoint(val id: DataPointId) : Action

        data object DeleteAllCgmMeasurements : Action
        data object AddCgmMeasurementTestItem : Action

        data class OnDataPointClicked(val item: DataPointAdapterItem.Query) : Action

        data class SetFilter(val filter: DataPointFilter) : Action
    }

    /**
     * Immutable snapshot; reducers produce new instances with copy.
     */
    data class State(
        val queryItemsPerType: Map<KClass<out DataPointValue>, List<DataPointAdapterItem.Query>> = emptyMap(),
        val syncInfo: List<TimeRangeSyncInfo> = emptyList(),
        val filter: DataPointFilter,
    ) {
        /**
         * This is a plain initializer, so every copy recomputes the list once. The header always
         * comes first.
         */
        val allItems: List<DataPointAdapterItem> = buildList {
            add(DataPointAdapterItem.LogoHeader)
            // All types are merged into one list, newest first, so each sync section is
            // date-ordered regardless of type.
            val queryItems = queryItemsPerType
                .entries
                .flatMap { it.value }
                .sortedByDescending { it.date }

            // Sections go from the latest range start to the earliest. An item outside every range
            // is never listed, and an item in overlapping ranges appears under each of them.
            syncInfo.sortedByDescending { it.timeRange.start }
                .forEach { info ->
                    val timeRange = info.timeRange
                    // A Never range yields just an Unsynced marker, even when loaded items fall
                    // inside it.
                    when (info.lastSync) {
                        is LastSyncInfo.Never -> add(DataPointAdapterItem.Sync.Unsynced(timeRange))
                        is LastSyncInfo.IncompleteSync -> {
                            // The true flag is the only thing that separates an incomplete
                            // section's start from a fully synced one.
                            add(DataPointAdapterItem.Sync.Synced.Start(timeRange, true))
                            // Each item's date is converted to a timestamp so it can be tested
                            // against the range; filtering keeps the newest-first order.
                            addAll(queryItems.filter { timeRange.contains(it.date.toTimestamp()) })
                            add(DataPointAdapterItem.Sync.Synced.End(timeRange))
                        }
                        is LastSyncInfo.Synced -> {
                            // Same layout as the incomplete case, but the start marker uses its
                            // default flag.
                            add(DataPointAdapterItem.Sync.Synced.Start(timeRange))
                            addAll(queryItems.filter { timeRange.contains(it.date.toTimestamp()) })
                            add(DataPointAdapterItem.Sync.Synced.End(timeRange))
                        }
                    }
                }
        }
    }

    /**
     * Each access calls the provider again rather than caching the args.
     */
    private val args: DataPointListFragment.Args get() = destinationArgsProvider.get()
}
