/*
 * Backs a device overview screen in a connection flow. The injected scope, formatter, visibility
 * and device store are exposed through DeviceOverviewScreenViewModel overrides, while
 * FlowViewModel supplies the flow resources, the callback and navigation event publishing. Screen
 * data is an immutable State that a Store drives with Action values, built at construction by
 * buildDeviceOverviewStore. Connecting publishes an activation event and does not touch State.
 */
package com.meldalio.logbook.common.connectionflow.shared.ui.device.overview

import com.meldalio.architecture.statestore.Store
import com.meldalio.architecture.viewmodel.ViewModelScope
import com.meldalio.logbook.common.connectionflow.shared.ProIconVisibility
import com.meldalio.logbook.common.connectionflow.shared.ui.events.ConnectionFlowEvent
import com.meldalio.logbook.common.connectionflow.shared.ui.scanning.FoundDeviceItem
import com.meldalio.logbook.common.device.api.Device
import com.meldalio.logbook.common.device.api.DeviceId
import com.meldalio.logbook.common.devicestore.api.DeviceStore
import com.meldalio.logbook.common.legacy.navigation.android.api.FlowCache
import com.meldalio.logbook.common.legacy.navigation.android.ui.FlowViewModel
import com.meldalio.time.format.api.TimeFormatter

class DeviceOverviewViewModel(
    override val viewModelScope: ViewModelScope,
    override val timeFormatter: TimeFormatter,
    override val proIconVisibility: ProIconVisibility,
    override val deviceStore: DeviceStore,
    flowCache: FlowCache,
) : FlowViewModel(flowCache), DeviceOverviewScreenViewModel {

    /**
     * Resolved on first read rather than at construction, and every later read returns that same
     * instance.
     */
    override val deviceOverviewFlowRes: DeviceOverviewFlowRes by lazy {
        getDefaultFlowRes(DeviceOverviewFlowRes::class)
    }

    /**
     * Cast with `as` on every read, so it throws ClassCastException if the flow's callback is not
     * a DeviceOverviewCallback.
     */
    override val deviceOverviewCallback: DeviceOverviewCallback
        get() = flowCallback as DeviceOverviewCallback

    /**
     * Every field has a default, so State() is an empty screen: no images or texts, no body items
     * or paired devices, and all flags false.
     */
    data class State(
        val includesProVisible: Boolean = false,
        val deviceImage: Int? = null,
        val communicationProtocolImage: Int? = null,
        val communicationProtocolName: String? = null,
        val description: String? = null,
        val importTitle: String? = null,
        val importBody: String? = null,
        val bodyItemsList: List<DeviceOverviewBodyItem> = listOf(),
        val hasConnectedDevices: Boolean = false,
        val canConnect: Boolean = false,
        val canDisconnect: Boolean = false,
        val canBeOrdered: Boolean = false,
        val pairedDevices: List<FoundDeviceItem.Device> = listOf(),
    )

    /**
     * Objects carry no payload, while the data classes carry a flag, a DeviceId, a device set or a
     * device with its time.
     */
    sealed interface Action {
        data object UpdateStateFromFlowRes : Action
        data object OnOrder : Action
        data object OnConnect : Action
        data object OnDisconnect : Action
        data class CanConnect(val canConnect: Boolean) : Action
        data class CanDisconnect(val canDisconnect: Boolean) : Action
        data class CanBeOrdered(val canBeOrdered: Boolean) : Action
        data class ConnectedDeviceSelected(val deviceId: DeviceId) : Action
        data class UpdateConnectedDevices(val devices: Set<Device>) : Action
        data class UpdateLastRecentSyncTime(val time: String, val device: Device) : Action
        data class UpdateTimeNoDataAvailable(val device: Device) : Action
    }

    /**
     * Created once while the constructor runs, after the constructor properties are assigned, so
     * buildDeviceOverviewStore can already read them.
     */
    override val store: Store<Action, State> = buildDeviceOverviewStore()

    override fun onConnect() {
        publishNavigationFlowEvent(ConnectionFlowEvent.ACTIVATION)
    }
}
