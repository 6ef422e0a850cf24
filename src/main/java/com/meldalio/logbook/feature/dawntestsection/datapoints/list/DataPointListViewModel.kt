package com.meldalio.logbook.feature.dawntestsection.datapoints.list

import com.meldalio.architecture.navigation.compose.ComposeDestinationArgsProvider
import com.meldalio.architecture.statestore.Store
import com.meldalio.architecture.statestore.builder.launchWhileStateCollecting
import com.meldalio.architecture.statestore.internal.builder.InternalStoreBuilder
import com.meldalio.architecture.statestore.managed.immediateEffect
import com.meldalio.architecture.statestore.managed.reducerFor
import com.meldalio.architecture.viewmodel.ViewModelScope
import com.meldalio.architecture.viewmodel.store.StoreViewModel
import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.logbook.feature.dawntestsection.datapoints.CachingDawnConfigurator
import com.meldalio.logbook.feature.dawntestsection.datapoints.createDataPointDeleteAlertDialogData
import com.meldalio.logbook.feature.dawntestsection.datapoints.filter.DataPointFilter
import com.meldalio.logbook.feature.dawntestsection.datapoints.list.item.ListDataPointItemState
import com.meldalio.logbook.feature.dawntestsection.datapoints.list.item.ListItemState
import com.meldalio.logbook.feature.dawntestsection.getAllDataTypes
import com.meldalio.ui.components.dialog.alert.compose.ComposeAlertDialogData
import com.meldalio.ui.components.dialog.alert.compose.toComposeAlertDialogData
import datamodel.DataPointId
import data.source.LocalStore
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import app.serialization.EncodingRegistry

class DataPointListViewModel(
    dawn: LocalStore,
    dawnConfigurator: CachingDawnConfigurator,
    private val dispatcherProvider: DispatcherProvider,
    registry: EncodingRegistry,
    viewModelScope: ViewModelScope,
    private val destinationArgsProvider: ComposeDestinationArgsProvider<DataPointListScreen.Args>
) : StoreViewModel<Action, State> {

    /**
     * This is read once at construction and seeds the default filter together with the configured
     * start and end.
     */
    private val allDataTypes = registry.getAllDataTypes()

    override val store: Store<Action, State> = InternalStoreBuilder<Action, State>(
        State(
            filter = DataPointFilter.default(
                dawnConfigurator.current.start,
                dawnConfigurator.current.end,
                allDataTypes,
            )
        )
    ).apply {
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

        reducerFor<Action.StartLoading> {
            previousState.copy(loading = true)
        }

        reducerFor<Action.SetFilter> {
            previousState.copy(filter = action.filter)
        }

        reducerFor<Action.UpdateQueryResults> {
            previousState.copy(items = action.items, loading = false)
        }

        reducerFor<Action.AddDataPoint> {
            immediateEffect {
                getArgs().onAddDataPoint()
            }
            previousState
        }

        reducerFor<Action.OnDataPointClicked> {
            val state = action.state
            immediateEffect {
                getArgs().onDataPointClicked(state)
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
                // The filter is read from the state at the time of this action, so the screen
                // opens with the filter currently applied.
                getArgs().onGoToFilterDataTypes(previousState.filter)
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

        reducerFor<Action.DeleteDataPoint> {
            previousState.copy(
                alertDialogData = createDataPointDeleteAlertDialogData(
                    action.id.toString(),
                    {
                        // The dialog callbacks run later, from the UI, so they go through dispatch
                        // with the id captured when the dialog was built.
                        this@DataPointListViewModel.dispatch(Action.OnDeleteDataPointConfirmed(action.id))
                    },
                    {
                        this@DataPointListViewModel.dispatch(Action.OnDeleteDataPointCancelled)
                    },
                ).toComposeAlertDialogData()
            )
        }

        reducerFor<Action.OnDeleteDataPointConfirmed> {
            immediateEffect {
                // The dialog is closed in the same reduce, while the delete runs as an effect
                // afterwards.
                dawn.delete(action.id)
            }
            previousState.copy(alertDialogData = null)
        }

        reducerFor<Action.OnDeleteDataPointCancelled> {
            previousState.copy(alertDialogData = null)
        }
    }.build()

    /**
     * Emits one snapshot per call and then completes, so the list changes only when a new filter
     * starts a new query.
     */
    private fun observeAll(dawn: LocalStore, filter: DataPointFilter) = flow {
        val items = dawn.withSuspendableTransaction {
            // Hidden types are dropped first, then the user filter is applied, and the rest are
            // sorted newest start first.
            dataPointQuery()
                .findAll()
                .asSequence()
                .filter { dataPoint -> dataPoint.type.shouldBeDisplayed }
                .filter(filter.predicate)
                .sortedByDescending { dataPoint -> dataPoint.start }
                .map { dataPoint ->
                    ListDataPointDataState(
                        id = dataPoint.id,
                        dataPoint = dataPoint.type.createUi(dataPoint),
                    )
                }
                .map { state ->
                    ListDataPointItemState(dataPointDataState = state)
                }
                .toList()
        }
        emit(items)
    }.flowOn(dispatcherProvider.io)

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

    data class State(
        val items: List<ListItemState> = emptyList(),
        val loading: Boolean = false,
        val filter: DataPointFilter,
        val alertDialogData: ComposeAlertDialogData? = null
    ) {
        /**
         * The scroll bar appears only above 20 items: 21 items show it, 20 do not. It stays hidden
         * while loading.
         */
        val showScrollBar = !loading && items.size > SCROLLBAR_VISIBILITY_ITEM_COUNT
        /**
         * While loading, the empty view stays hidden so the list does not briefly look empty
         * before the first results arrive.
         */
        val showEmptyView = items.isEmpty() && !loading
        val itemCount = items.size
    }

    companion object {
        private const val SCROLLBAR_VISIBILITY_ITEM_COUNT = 20
    }
}
