/*
 * Builds the disconnect choices for saved devices of one model and removes the device the user
 * picks. updateList runs createChoices on the UI coroutine scope, publishes the result through a
 * state flow and sets the prompt text as a side effect. onChoiceSelected asks the flow resource's
 * remover to remove the device, then publishes a deactivation event. The flow resource supplies
 * the model identifier, the labels and helpers, and is fetched once on first use.
 */
package com.meldalio.logbook.common.connectionflow.shared.device.ui.device.disconnect

import com.meldalio.async.coroutine.UiCoroutineScope
import com.meldalio.logbook.common.connectionflow.shared.device.ui.events.ConnectionFlowEvent
import com.meldalio.logbook.common.device.api.Device
import com.meldalio.logbook.common.devicestore.api.DeviceStore
import com.meldalio.logbook.common.legacy.databinding.ObservableString
import com.meldalio.logbook.common.legacy.navigation.android.api.FlowCache
import com.meldalio.logbook.common.legacy.navigation.android.ui.FlowViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class DisconnectDevicePromptViewModel @Inject constructor(
    private val deviceStore: DeviceStore,
    private val uiCoroutineScope: UiCoroutineScope,
    flowCache: FlowCache,
) : FlowViewModel(flowCache) {

    /**
     * Resolved on first access and reused by every later call.
     */
    private val flowRes: DisconnectDeviceFlowRes by lazy { getDefaultFlowRes(DisconnectDeviceFlowRes::class) }

    private val _disconnectPromptChoicesFlow = MutableStateFlow<List<DisconnectItem>>(listOf())
    val disconnectPromptChoicesFlow: Flow<List<DisconnectItem>> = _disconnectPromptChoicesFlow

    val prompt: ObservableString = ObservableString()

    fun updateList() {
        uiCoroutineScope.launch {
            val list = createChoices()
            // Copying gives each emission a new list instance, so the state flow emits it even
            // when the contents are unchanged.
            _disconnectPromptChoicesFlow.value = list.toMutableList()
        }
    }

    fun onChoiceSelected(item: DisconnectItem.Device) {
        uiCoroutineScope.launch {
            // The event is only published after remove returns; if remove throws, no deactivation
            // event follows.
            flowRes.deviceRemover.remove(item.savedDevice)
            publishNavigationFlowEvent(ConnectionFlowEvent.DEACTIVATION)
        }
    }

    private suspend fun createChoices(): List<DisconnectItem> {
        val choiceList = mutableListOf<DisconnectItem>()
        // Only devices whose model identifier equals the flow's device identifier are offered.
        val devices = deviceStore.devices().filter { it.modelIdentifier == flowRes.deviceIdentifier }
        when {
            // With no matching devices, no device rows are added and the prompt keeps its previous
            // text.
            devices.isEmpty() -> Unit
            devices.size == 1 -> {
                addSingleDevice(choiceList, devices.first())
                prompt.set(flowRes.singleDeviceDisconnectPrompt)
            }
            // For example, three matching devices give three named rows plus cancel, with the
            // multiple-device prompt.
            devices.size > 1 -> {
                addMultipleDevices(choiceList, devices)
                prompt.set(flowRes.multipleDeviceDisconnectPrompt)
            }
        }

        // Cancel is always appended last, so the list is never empty and is the only row when no
        // device matches.
        choiceList += DisconnectItem.Cancel(
            flowRes.cancel,
            DisconnectActionType.NEUTRAL
        )

        return choiceList
    }

    /**
     * A lone device gets the generic confirm label and destructive styling rather than its name.
     */
    private fun addSingleDevice(choiceList: MutableList<DisconnectItem>, savedDevice: Device) {
        choiceList += DisconnectItem.Device(
            flowRes.confirm,
            DisconnectActionType.DESTRUCTIVE,
            savedDevice
        )
    }

    private fun addMultipleDevices(
        choiceList: MutableList<DisconnectItem>,
        devices: List<Device>
    ) {
        // Each device is labelled by the name resolver and styled as informative, so the user
        // tells them apart by name.
        choiceList += devices.map { savedDevice ->
            DisconnectItem.Device(
                flowRes.deviceNameResolver.getDeviceName(savedDevice),
                DisconnectActionType.INFORMATIVE,
                savedDevice
            )
        }
    }
}
