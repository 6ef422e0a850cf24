/*
 * Turns the stored device list into body text for the enable-Bluetooth card. start must be called
 * first with the view's scope. It stores that scope and launches a watch on the device flow, which
 * emits new text into cardText each time the flow emits.
 */
package com.meldalio.logbook.feature.device.bluetooth.enablebluetooth.card

import com.meldalio.logbook.common.device.api.LocalisedSourceType
import com.meldalio.logbook.common.devicestore.api.DeviceStore
import com.meldalio.resources.tools.ResourceProvider
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class EnableBluetoothCardViewModel @Inject constructor(
    private val deviceStore: DeviceStore,
    private val resourceProvider: ResourceProvider,
    private val localisedSourceType: LocalisedSourceType,
) {

    /**
     * Only start sets this scope, and queryCardText would throw if it ran before the lateinit
     * scope was set.
     */
    private lateinit var scope: CoroutineScope

    /**
     * replay = 1 lets a collector that subscribes after an emission still get the latest text.
     */
    val cardText = MutableSharedFlow<String>(replay = 1)

    private fun queryCardText() {
        deviceStore.devicesFlow
            .onEach { deviceSet ->
                val text = if(deviceSet.size == 1) {
                    val model = deviceSet.first().modelIdentifier.id
                    val deviceName = localisedSourceType.getDeviceNameFromId(model)
                    resourceProvider.getString(
                        com.meldalio.logbook.common.strings.R.string.noImportSingleDeviceBluetoothDisabled,
                        deviceName
                    )
                } else {
                    resourceProvider.getString(com.meldalio.logbook.common.strings.R.string.noImportDevicesBluetoothDisabled)
                }
                cardText.emit(text)
            }
            .launchIn(scope)
    }

    fun start(viewScope: CoroutineScope) {
        scope = viewScope
        queryCardText()
    }
}
