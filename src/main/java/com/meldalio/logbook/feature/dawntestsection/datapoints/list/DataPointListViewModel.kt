/*
 * Drives a screen that lists the data points stored in Dawn under a user-editable filter, as a
 * state store inside a view model. The store starts with a default filter built from the
 * configurator's current sync period and granularity plus every registered data type. A collector
 * watches the filter, re-queries Dawn whenever it changes and turns each result into sync-range
 * headers followed by their data points. Navigation actions leave state untouched and call the
 * destination's args callbacks as effects. Deleting goes through a confirmation dialog held in
 * state, and only confirmation launches the removal from Dawn.
 */
package com.meldalio.logbook.feature.dawntestsection.datapoints.list

import com.meldalio.architecture.navigation.compose.ComposeDestinationArgsProvider
import com.meldalio.architecture.statestore.Store
import com.meldalio.architecture.statestore.builder.launchWhileStateCollecting
import com.meldalio.architecture.statestore.internal.builder.InternalStoreBuilder
import com.meldalio.architecture.statestore.managed.immediateEffect
import com.meldalio.architecture.statestore.managed.launchEffect
import com.meldalio.architecture.statestore.managed.reducerFor
import com.meldalio.architecture.viewmodel.ViewModelScope
import com.meldalio.architecture.viewmodel.store.StoreViewModel
import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.logbook.feature.dawntestsection.datapoints.CachingDawnConfigurator
import com.meldalio.logbook.feature.dawntestsection.clientDataPoint
import com.meldalio.logbook.feature.dawntestsection.datapoints.createDataPointDeleteAlertDialogData
import com.meldalio.logbook.feature.dawntestsection.datapoints.filter.DataPointFilter
import com.meldalio.logbook.feature.dawntestsection.datapoints.filter.limitValue
import com.meldalio.logbook.feature.dawntestsection.datapoints.filter.sourceFilter
import com.meldalio.logbook.feature.dawntestsection.datapoints.filter.timeRange
import com.meldalio.logbook.feature.dawntestsection.datapoints.list.item.ListDataPointItemState
import com.meldalio.logbook.feature.dawntestsection.datapoints.list.item.ListItemState
import com.meldalio.logbook.feature.dawntestsection.datapoints.list.item.ListSyncItemState
import com.meldalio.logbook.feature.dawntestsection.getAllDataTypes
import com.meldalio.logbook.feature.dawntestsection.testSectionComponentPath
import com.meldalio.ui.components.dialog.alert.compose.ComposeAlertDialogData
import com.meldalio.ui.components.dialog.alert.compose.toComposeAlertDialogData
import com.meldalio.dawn.datapoint.UnknownData
import com.quanoto.rmf.dawn.Dawn
import com.quanoto.rmf.dawn.QueryItem.Invalid.Conflict
import com.quanoto.rmf.dawn.QueryResult
import com.quanoto.rmf.dawn.datapoint.DataPointId
import com.quanoto.rmf.dawn.datapoint.DataPointValue
import com.quanoto.rmf.dawn.time.contains
import com.quanoto.rmf.dawn.time.toTimestamp
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlin.reflect.KClass
import com.quanoto.rmf.dawn.serialization.Registry as EncodingRegistry

class DataPointListViewModel(
    dawn: Dawn,
    dawnConfigurator: CachingDawnConfigurator,
    private val dispatcherProvider: DispatcherProvider,
    registry: EncodingRegistry,
    viewModelScope: ViewModelScope,
    private val destinationArgsProvider: ComposeDestinationArgsProvider<DataPointListScreen.Args>
) : StoreViewModel<DataPointListViewModel.Action, DataPointListViewModel.State> {

    /**
     * Computed once at construction; it seeds the default filter's data types.
     */
    private val allDataTypes = registry.getAllDataTypes()

    override val store: Store<Action, State> = InternalStoreBuilder<Action, State>(
        State(
            filter = DataPointFilter.default(
                dawnConfigurator.getCurrent().syncPeriod,
                dawnConfigurator.getCurrent().syncPeriodGranularity,
                allDataTypes,
            )
        )
    ).apply {
        // Effects launched by the reducers below, including the asynchronous delete, run in the
        // view model's scope.
        effectScope(viewModelScope)

        // Reload the data points whenever the filter changes
        launchWhileStateCollecting { store ->
            store.state
                .map { it.filter }
                .distinctUntilChanged()
                .onEach { store.dispatch(Action.StartLoading) }
                .flatMapLatest { filter -> observeAll(dawn, filter) }
                .collect { items -> store.dispatch(Action.UpdateQueryResults(items)) }
        }

        // The collector above dispatches this before each new query subscribes, and flatMapLatest
        // cancels the previous filter's query so its late results cannot overwrite the new ones.
        reducerFor<Action.StartLoading> {
            previousState.copy(loading = true)
        }

        // Setting a filter equal to the current one causes no reload, because distinctUntilChanged
        // drops it.
        reducerFor<Action.SetFilter> {
            previousState.copy(filter = action.filter)
        }

        // Each emission of the Dawn observation replaces the whole list and ends the loading
        // state.
        reducerFor<Action.UpdateQueryResults> {
            previousState.copy(items = action.items, loading = false)
        }

        // These navigation reducers return the state unchanged; the args are read inside the
        // effect, at the moment it runs.
        reducerFor<Action.AddDataPoint> {
            immediateEffect {
                getArgs().onAddDataPoint()
            }
            previousState
        }

        reducerFor<Action.OnDataPointClicked> {
            // Captured into a local so the effect navigates to the clicked item.
            val state = action.state
            immediateEffect {
                getArgs().onGoToDetail(state.dataPointId, state.startDateTime, state.type)
            }
            previousState
        }

        reducerFor<Action.GoToSync> {
            immediateEffect {
                getArgs().onGoToSync()
            }
            previousState
        }

        reducerFor<Action.GoToFilterDataTypes> {
            immediateEffect {
                // The current filter is handed to the filter screen, and the callback feeds the
                // chosen filter back as SetFilter, which triggers a reload.
                getArgs().onGoToFilterDataTypes(previousState.filter) {
                    this@DataPointListViewModel.dispatch(Action.SetFilter(it))
                }
            }
            previousState
        }

        reducerFor<Action.GoToPruning> {
            immediateEffect {
                getArgs().onGoToPruning()
            }
            previousState
        }

        reducerFor<Action.GoToDelete> {
            immediateEffect {
                getArgs().onGoToDelete()
            }
            previousState
        }

        reducerFor<Action.GoToQueryModifiedSince> {
            immediateEffect {
                getArgs().onGoToQueryModifiedSince()
            }
            previousState
        }

        // Nothing is deleted here: the reducer only stores a dialog showing the id, whose confirm
        // and cancel callbacks dispatch the follow-up actions.
        reducerFor<Action.DeleteDataPoint> {
            previousState.copy(
                alertDialogData = createDataPointDeleteAlertDialogData(
                    action.id.toString(),
                    {
                        this@DataPointListViewModel.dispatch(Action.OnDeleteDataPointConfirmed(action.id))
                    },
                    {
                        this@DataPointListViewModel.dispatch(Action.OnDeleteDataPointCancelled)
                    },
                ).toComposeAlertDialogData()
            )
        }

        reducerFor<Action.OnDeleteDataPointConfirmed> {
            val id = action.id
            // The dialog is cleared right away while the deletion runs asynchronously; the list
            // changes only if the Dawn observation emits again.
            launchEffect {
                dawn.deleteById(testSectionComponentPath, listOf(id))
            }
            previousState.copy(alertDialogData = null)
        }

        reducerFor<Action.OnDeleteDataPointCancelled> {
            previousState.copy(alertDialogData = null)
        }
    }.build()

    /**
     * Observes the filtered data points: each sync time range (newest first) is followed by the
     * data points whose start lies in it.
     */
    @Suppress("UNCHECKED_CAST")
    private fun observeAll(dawn: Dawn, filter: DataPointFilter) = dawn.observe(
        dataTypes = filter.dataTypes as List<KClass<out DataPointValue>>,
        observedTimeRange = filter.timeRange,
        sourceFilter = filter.sourceFilter,
        order = filter.order,
        limit = filter.limitValue,
    ).map { result -> result.toListItemStates() }.flowOn(dispatcherProvider.io)

    /**
     * Walks the sync infos in reverse and emits, for each one, a header followed by the items
     * whose start falls in its range, in query order. For example, with sync infos [A, B], x in A
     * and y, z in B, the result is [header B (2), y, z, header A (1), x]. Items outside every
     * range are left out, and an item inside two ranges appears under both.
     */
    private fun QueryResult<*>.toListItemStates(): List<ListItemState> {
        val list = mutableListOf<ListItemState>()
        syncInfo.asReversed().forEach { syncInfo ->
            val window = items.filter { syncInfo.timeRange.contains(it.clientDataPoint().start.toTimestamp()) }
            // The header carries the window size, the number of conflicting items and the number
            // whose value is UnknownData.
            list.add(
                ListSyncItemState(
                    syncInfo,
                    window.size,
                    window.count { it is Conflict },
                    window.count { it.clientDataPoint().value is UnknownData },
                )
            )
            list.addAll(window.map { ListDataPointItemState(it) })
        }
        return list
    }

    /**
     * Reads the provider on each call rather than caching the args.
     */
    private fun getArgs(): DataPointListScreen.Args {
        return destinationArgsProvider.get()
    }

    sealed interface Action {
        data class UpdateQueryResults(val items: List<ListItemState>) : Action
        data object StartLoading : Action
        data object GoToSync : Action
        data object AddDataPoint : Action
        data class OnDataPointClicked(val state: ListDataPointItemState) : Action
        data object GoToFilterDataTypes : Action
        data object GoToPruning : Action
        data object GoToDelete : Action
        data object GoToQueryModifiedSince : Action
        data class SetFilter(val filter: DataPointFilter) : Action
        data class DeleteDataPoint(val id: DataPointId) : Action
        data object OnDeleteDataPointCancelled : Action
        data class OnDeleteDataPointConfirmed(val id: DataPointId) : Action
    }

    /**
     * Items mix sync headers and data point rows, so itemCount and the scrollbar threshold count
     * both kinds.
     */
    data class State(
        val items: List<ListItemState> = emptyList(),
        val loading: Boolean = false,
        val filter: DataPointFilter,
        val alertDialogData: ComposeAlertDialogData? = null
    ) {
        /**
         * Hidden while loading; with 21 items the scrollbar shows, with 20 it does not.
         */
        val showScrollBar = !loading && items.size > SCROLLBAR_VISIBILITY_ITEM_COUNT
        /**
         * The empty view waits until loading ends, so the first query's pending state is not shown
         * as empty.
         */
        val showEmptyView = items.isEmpty() && !loading
        val itemCount = items.size
    }

    companion object {
        private const val SCROLLBAR_VISIBILITY_ITEM_COUNT = 20
    }
}
