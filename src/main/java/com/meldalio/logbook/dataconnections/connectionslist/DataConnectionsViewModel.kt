/*
 * Holds the screen state for a list of data connections in a store. A reload action marks the
 * screen as loading and starts an effect under the key RELOAD. That effect collects lists from
 * DataConnectionsStore, turns each list into header and connection items, and dispatches them back
 * into the store. An I/O or HTTP failure becomes an empty list. The selection flag lets a selected
 * option run its callback only until a reload or the next list arrives.
 */
package com.meldalio.logbook.dataconnections.connectionslist

import com.meldalio.architecture.statestore.Store
import com.meldalio.architecture.statestore.internal.builder.InternalStoreBuilder
import com.meldalio.architecture.statestore.managed.EffectActionScope
import com.meldalio.architecture.statestore.managed.immediateEffect
import com.meldalio.architecture.statestore.managed.reducerFor
import com.meldalio.architecture.statestore.managed.restartEffect
import com.meldalio.architecture.viewmodel.ViewModelScope
import com.meldalio.architecture.viewmodel.store.StoreViewModel
import com.meldalio.logbook.R
import com.meldalio.monitoring.log.Log
import com.meldalio.resources.tools.ResourceProvider
import java.io.IOException
import javax.inject.Inject
import retrofit2.HttpException

class DataConnectionsViewModel @Inject internal constructor(
    private val dataConnectionsStore: DataConnectionsStore,
    private val resourceProvider: ResourceProvider,
    private val viewModelScope: ViewModelScope,
) : StoreViewModel<DataConnectionsViewModel.Action, DataConnectionsViewModel.State> {

    /**
     * The store starts with loading off, nothing selected and no items, and its effects run in the
     * injected viewModelScope.
     */
    override val store: Store<Action, State> = InternalStoreBuilder<Action, State>(
        State(isLoading = false, optionSelected = false, emptyList()),
    ).apply {
        effectScope(viewModelScope)
        reducerFor<Action.ReloadDataConnections> {
            restartEffect("RELOAD") {
                reloadDataConnections()
            }
            // Loading shows and selection is re-enabled at once, before the effect returns any
            // data.
            previousState.copy(isLoading = true, optionSelected = false)
        }
        // Each received list replaces all previous items, clears loading and re-enables selection.
        reducerFor<Action.DataConnectionsReceived> {
            previousState.copy(
                isLoading = false,
                optionSelected = false,
                dataConnectionItems = action.connections,
            )
        }
        // Only clears the loading flag and keeps whatever items were last received.
        reducerFor<Action.LoadingFinished> {
            previousState.copy(isLoading = false)
        }
        reducerFor<Action.DataConnectionSelected> {
            // Only the first selection triggers its action
            if (!previousState.optionSelected) {
                immediateEffect { action.action() }
            }
            // The flag stays true until a reload or a new list resets it, so later selections
            // change nothing.
            previousState.copy(optionSelected = true)
        }
    }.build()

    /**
     * Every list the flow emits is sorted and dispatched as it arrives. HttpException also logs a
     * non-fatal crash, while IOException is swallowed. Any other exception escapes, and
     * LoadingFinished is then not dispatched.
     */
    suspend fun EffectActionScope<Action>.reloadDataConnections() {
        try {
            dataConnectionsStore.getAllConnections().collect {
                dispatch(Action.DataConnectionsReceived(toSortedList(it)))
            }
        } catch (exception: IOException) {
            dispatch(Action.DataConnectionsReceived(emptyList()))
        } catch (exception: HttpException) {
            dispatch(Action.DataConnectionsReceived(emptyList()))
            Log.logNonFatalCrash(exception)
        }
        // Reached after the flow completes or after a caught failure.
        dispatch(Action.LoadingFinished)
    }

    /**
     * Returns a connected header followed by connected items sorted by name, or an empty list if
     * none are connected. For example, connected [B, A] gives [header, A, B].
     */
    private fun sortConnected(dataConnections: List<DataConnection>): List<DataConnectionListItem> {
        val connectedDevices = dataConnections.filter {
            it.status == ConnectionStatus.CONNECTED
        }

        if (connectedDevices.isNotEmpty()) {
            val header = DataConnectionHeaderConnected(
                name = resourceProvider.getString(R.string.connected),
            )
            return listOf<DataConnectionListItem>(header) + connectedDevices.sortedBy { it.name }
        }
        return emptyList()
    }

    private fun sortNotConnected(
        dataConnections: List<DataConnection>,
        hasConnectedDevices: Boolean,
    ): List<DataConnectionListItem> {

        // A connection whose status is neither CONNECTED nor NOT_CONNECTED passes neither filter
        // and is left out of the list.
        val notConnected = dataConnections.filter {
            it.status == ConnectionStatus.NOT_CONNECTED
        }

        val grouped = notConnected.groupBy { it.group }
        val sorted = grouped.toSortedMap(DataConnectionGroupComparator)

        val sortedList = mutableListOf<DataConnectionListItem>()
        // Header indexes continue after the connected header. With connected devices present, two
        // groups get indexes 1 and 2; without them, they get 0 and 1.
        var groupIndex = if (hasConnectedDevices) 1 else 0
        sorted.forEach { (group, connections) ->
            val name = toName(group)
            sortedList.add(
                DataConnectionHeader(
                    name = name,
                    areDevicesConnected = hasConnectedDevices,
                    index = groupIndex++,
                ),
            )
            // Connections inside a group are sorted by name.
            sortedList.addAll(connections.sortedBy { it.name })
        }
        return sortedList
    }

    private fun toName(group: DataConnectionGroup) = when (group) {
        DataConnectionGroup.BG_METER ->
            resourceProvider.getString(R.string.connections_device_list_type_header_bg_meters)
        DataConnectionGroup.BLOOD_PRESSURE_MONITOR ->
            resourceProvider.getString(R.string.connections_device_list_type_header_blood_pressure_monitors)
        DataConnectionGroup.CONNECTED_SERVICE ->
            resourceProvider.getString(R.string.connections_device_list_type_header_connected_services)
        DataConnectionGroup.INSULIN_PEN ->
            resourceProvider.getString(R.string.connections_device_list_type_header_insulin_pen)
        DataConnectionGroup.INSULIN_PUMP ->
            resourceProvider.getString(R.string.connections_device_list_type_header_insulin_pumps)
        DataConnectionGroup.WEIGHT_SCALE ->
            resourceProvider.getString(R.string.connections_device_list_type_header_weight_scales)
        // DEBUG shows its enum name instead of a string resource.
        DataConnectionGroup.DEBUG -> DataConnectionGroup.DEBUG.name
    }

    internal fun toSortedList(connections: List<DataConnection>): List<DataConnectionListItem> {
        val allDevicesList = sortConnected(connections)
        // Whether any connected items exist sets both areDevicesConnected and the starting index
        // of the group headers.
        val notConnectedDevices = sortNotConnected(connections, allDevicesList.isNotEmpty())
        return allDevicesList + notConnectedDevices
    }

    sealed interface Action {
        object ReloadDataConnections : Action
        data class DataConnectionSelected(
            val action: () -> Unit,
        ) : Action

        data class DataConnectionsReceived(
            val connections: List<DataConnectionListItem>,
        ) : Action

        object LoadingFinished : Action
    }

    data class State(
        val isLoading: Boolean,
        val optionSelected: Boolean,
        val dataConnectionItems: List<DataConnectionListItem>,
    )

    /**
     * Orders groups by their position in orderedValues(). A group missing from that list fails the
     * check with IllegalStateException while toSortedMap runs inside the reload effect.
     */
    private object DataConnectionGroupComparator : Comparator<DataConnectionGroup> {
        override fun compare(group1: DataConnectionGroup, group2: DataConnectionGroup): Int {
            val expectedPosition1 = DataConnectionGroup.orderedValues().indexOf(group1)
            val expectedPosition2 = DataConnectionGroup.orderedValues().indexOf(group2)

            check(expectedPosition1 != -1 && expectedPosition2 != -1) {
                "Found a DataConnectionGroup that was not registered within the [DataConnectionGroup.orderedValues()]"
            }

            return expectedPosition1.compareTo(expectedPosition2)
        }
    }
}
