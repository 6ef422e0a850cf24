/*
 * Builds the choices for a prompt asking which saved device to disconnect, and removes the one
 * picked. updateList launches on the UI scope, reads the device store, keeps devices whose model
 * identifier matches the flow's, and publishes both the choice list and the prompt text through
 * state flows. onChoiceSelected publishes a deactivation event and then hands the chosen device to
 * the flow's remover.
 */
package com.meldalio.logbook.common.connectionflow.shared.ui.device.disconnect

import com.meldalio.async.coroutine.UiCoroutineScope
import com.meldalio.logbook.common.connectionflow.shared.ui.events.ConnectionFlowEvent
import com.meldalio.logbook.common.device.api.Device
import com.meldalio.logbook.common.devicestore.api.DeviceStore
import com.meldalio.logbook.common.legacy.navigation.android.api.FlowCache
import com.meldalio.logbook.common.legacy.navigation.android.ui.FlowViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

public class DisconnectDevicePromptViewModel(
    private val deviceStore: DeviceStore,
    private val uiCoroutineScope: UiCoroutineScope,
    flowCache: FlowCache,
) : FlowViewModel(flowCache) {

    /**
     * Resolved on first use, which is when updateList or onChoiceSelected first runs, not at
     * construction.
     */
    private val flowRes: DisconnectDeviceFlowRes by lazy {
        getDefaultFlowRes(DisconnectDeviceFlowRes::class)
    }

    /**
     * Starts empty, so collectors see no choices until the first updateList call has finished.
     */
    private val _disconnectPromptChoicesFlow = MutableStateFlow<List<DisconnectItem>>(emptyList())
    public val disconnectPromptChoicesFlow: Flow<List<DisconnectItem>> =
        _disconnectPromptChoicesFlow.asStateFlow()

    /**
     * Null until createChoices finds at least one matching device.
     */
    private val _promptText = MutableStateFlow<String?>(null)
    public val promptText: StateFlow<String?> = _promptText.asStateFlow()

    private fun addMultipleDevices(choiceList: MutableList<DisconnectItem>, devices: List<Device>) {
        // With several devices, each row is labelled by its resolved name and marked informative,
        // and the prompt asks which one to remove.
        choiceList.addAll(
            devices.map { device ->
                DisconnectItem.Device(
                    text = flowRes.deviceNameResolver.getDeviceName(device),
                    actionType = DisconnectActionType.INFORMATIVE,
                    savedDevice = device
                )
            }
        )
    }

    private fun addSingleDevice(choiceList: MutableList<DisconnectItem>, savedDevice: Device) {
        // A lone device gets the confirm label and a destructive action instead of its name,
        // turning the prompt into a yes/no question.
        choiceList.add(
            DisconnectItem.Device(
                text = flowRes.confirm,
                actionType = DisconnectActionType.DESTRUCTIVE,
                savedDevice = savedDevice
            )
        )
    }

    // Lists the saved devices of the flow's model, always followed by a cancel choice.
    private suspend fun createChoices(): List<DisconnectItem> {
        val choiceList = mutableListOf<DisconnectItem>()
        val savedDevices = deviceStore.devices()
            .filter { it.modelIdentifier == flowRes.deviceIdentifier }

        // When nothing matches, promptText keeps whatever value it already had.
        if(savedDevices.isNotEmpty()) {
            // For example, one match gives [confirm, cancel], three give [name1, name2, name3,
            // cancel], and none gives only [cancel].
            if (savedDevices.size == 1) {
                addSingleDevice(choiceList, savedDevices.first())

                _promptText.value = flowRes.singleDeviceDisconnectPrompt
            } else {
                addMultipleDevices(choiceList, savedDevices)
                _promptText.value = flowRes.multipleDeviceDisconnectPrompt
            }
        }
        choiceList.add(DisconnectItem.Cancel(text = flowRes.cancel, actionType = DisconnectActionType.INFORMATIVE))
        return choiceList
    }

    public fun onChoiceSelected(item: DisconnectItem.Device) {
        uiCoroutineScope.launch {
            // The event is published before removal starts, in the same coroutine.
            publishNavigationFlowEvent(ConnectionFlowEvent.DEACTIVATION)
            flowRes.deviceRemover.remove(item.savedDevice)
        }
    }

    public fun updateList() {
        uiCoroutineScope.launch {
            // The whole list is replaced in one assignment after createChoices returns, so
            // collectors never see a partial list.
            _disconnectPromptChoicesFlow.value = createChoices()
        }
    }
}
