/*
 * Backs a device overview screen for one device model. Static text and images come from a lazily
 * fetched DeviceOverviewFlowRes. A collector on the device store's devicesFlow rebuilds the list
 * of stored devices of that model and recomputes which buttons are enabled. Nothing is filled
 * until updateData is called. Button clicks cast flowCallback to DeviceOverviewCallback and invoke
 * its handlers, so the flow must supply that type.
 */
package com.meldalio.logbook.common.connectionflow.shared.device.ui.device.overview

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import com.meldalio.async.coroutine.UiCoroutineScope
import com.meldalio.logbook.common.connectionflow.shared.ProIconVisibility
import com.meldalio.logbook.common.connectionflow.shared.device.api.DeviceConnectionStrategyResolver
import com.meldalio.logbook.common.connectionflow.shared.device.ui.events.ConnectionFlowEvent
import com.meldalio.logbook.common.connectionflow.shared.device.ui.scanning.FoundDeviceItem
import com.meldalio.logbook.common.device.api.Device
import com.meldalio.logbook.common.devicestore.api.DeviceStore
import com.meldalio.logbook.common.glucometer.usecase.OrderUseCase
import com.meldalio.logbook.common.legacy.databinding.ObservableCharSequence
import com.meldalio.logbook.common.legacy.databinding.ObservableString
import com.meldalio.logbook.common.legacy.navigation.android.api.FlowCache
import com.meldalio.logbook.common.legacy.navigation.android.ui.FlowViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class DeviceOverviewViewModel @Inject constructor(
    private val orderUseCase: OrderUseCase,
    private val proIconVisibility: ProIconVisibility,
    private val uiCoroutineScope: UiCoroutineScope,
    private val deviceStore: DeviceStore,
    flowCache: FlowCache
) : FlowViewModel(flowCache) {

    /**
     * Starts empty and is replaced on each device change; consumers see it only through the
     * read-only pairedDevicesFlow.
     */
    private val _pairedDevicesFlow = MutableStateFlow<List<FoundDeviceItem>>(listOf())
    val pairedDevicesFlow: Flow<List<FoundDeviceItem>> = _pairedDevicesFlow

    val includesProVisible = ObservableBoolean(false)
    val deviceImage = ObservableInt()
    val communicationProtocolImage = ObservableInt()
    val communicationProtocolName = ObservableString()
    val description = ObservableCharSequence()
    val importTitle = ObservableCharSequence()
    val importBody = ObservableCharSequence()
    val hasConnectedDevices = ObservableBoolean(false)
    val canConnect = ObservableBoolean(false)
    val canDisconnect = ObservableBoolean(false)
    val canOrder = ObservableBoolean(false)

    /**
     * Resolved on first access, so it is first read when updateData or a collector runs, not at
     * construction.
     */
    private val flowRes by lazy { getDefaultFlowRes<DeviceOverviewFlowRes>() }
    private val deviceConnectionStrategyResolver by lazy { flowRes.deviceConnectionStrategyResolver }

    private var deviceChangesJob: Job? = null


    /**
     * Fills the static fields before starting the collector, which then fills the list and buttons
     * on each emission. Calling it again refreshes the static fields and restarts the collector.
     */
    fun updateData() {
        updateDeviceInfo()
        registerForDeviceChanges()
    }

    fun onConnectClicked() {
        // Publishes the activation event before handing control to the callback.
        publishNavigationFlowEvent(ConnectionFlowEvent.ACTIVATION)
        (flowCallback as DeviceOverviewCallback).onConnect.invoke()
    }

    fun onDisconnectClicked() {
        (flowCallback as DeviceOverviewCallback).onDisconnect.invoke()
    }

    fun onOrderClicked() {
        (flowCallback as DeviceOverviewCallback).onOrder.invoke()
    }

    private fun updateDeviceInfo() {
        communicationProtocolImage.set(flowRes.communicationProtocolImage)
        communicationProtocolName.set(flowRes.communicationProtocolName)
        deviceImage.set(flowRes.deviceImage)
        includesProVisible.set(proIconVisibility.isVisible(flowRes.includesPro))
        description.set(flowRes.description)
        importTitle.set(flowRes.importTitle)
        importBody.set(flowRes.importBody)
    }

    private fun registerForDeviceChanges() {
        // Each call replaces the previous collector in uiCoroutineScope, so only one collector
        // refreshes the list and buttons on a device change.
        deviceChangesJob?.cancel()
        // The emitted value itself is ignored; each emission triggers a fresh read of
        // deviceStore.devices(). The order matters: updateConnectedDevices sets
        // hasConnectedDevices, which updateButtons then reads for canOrder.
        deviceChangesJob = deviceStore.devicesFlow
            .onEach {
                updateConnectedDevices()
                updateButtons()
            }
            .launchIn(uiCoroutineScope)
    }

    suspend fun updateConnectedDevices() {
        val pairedDevices = deviceStore.devices()
        _pairedDevicesFlow.value =
            pairedDevices
                .filter {
                    // Keeps only devices whose modelIdentifier equals the flow's deviceModel. For
                    // example, with three stored devices and one matching, the list holds one item
                    // and hasConnectedDevices becomes true.
                    it.modelIdentifier == flowRes.deviceModel
                }
                .map {
                    FoundDeviceItem.Device(
                        flowRes.deviceIcon,
                        flowRes.deviceNameResolver.getDeviceName(it),
                        formatLastDataSync(it),
                        it,
                        false
                    )
                }
        // An empty filtered list, including an empty store, sets this to false.
        hasConnectedDevices.set(_pairedDevicesFlow.value.isNotEmpty())
    }

    /**
     * Passes the device's lastSyncTime to the flow's formatter together with the flow's
     * notSyncedData text and timeFormatterPrefix.
     */
    private fun formatLastDataSync(device: Device): String =
        flowRes.dataImportTimeFormatter.formatSyncTime(
            flowRes.notSyncedData,
            device.lastSyncTime,
            flowRes.timeFormatterPrefix
        )

    suspend fun updateButtons() {
        canConnect.set(
            deviceConnectionStrategyResolver.canConnect(
                flowRes.deviceModel,
                flowRes.deviceConnectionStrategy
            )
        )
        canDisconnect.set(deviceConnectionStrategyResolver.canDisconnect(flowRes.deviceModel))
        // Ordering is offered only if it is enabled for the flow, no matching device is stored and
        // the use case reports a free order for the model id. Storing one matching device
        // therefore turns it off on the next emission.
        canOrder.set(
            flowRes.orderEnabled &&
                    !hasConnectedDevices.get() &&
                    orderUseCase.canBeOrderedForFree(flowRes.deviceModel.id)
        )
    }

}
