/*
 * Shows a warning message for a Lilly Tempo Smart Button. When started, the coordinator reads the
 * message type and device id from its args and navigates to MessageView with content built for
 * that type. Only BatteryLow and SyncError are supported, and any other type throws. Both builders
 * get the same resource provider, device store, IO scope and coordinator location.
 */
package com.meldalio.logbook.feature.pen.lillytsb.navigation

import com.meldalio.architecture.navigation.coordinator.Coordinator
import com.meldalio.async.coroutine.IoCoroutineScope
import com.meldalio.logbook.common.device.api.DeviceId
import com.meldalio.logbook.common.devicestore.api.DeviceStore
import com.meldalio.logbook.common.pen.api.PenMessageType
import com.meldalio.logbook.feature.pen.lillytsb.ui.views.lowbattery.createBatteryLow
import com.meldalio.logbook.feature.pen.lillytsb.ui.views.syncerror.createSyncErrorWarning
import com.meldalio.resources.tools.ResourceProvider
import com.meldalio.ui.components.messageview.navigation.MessageView
import javax.inject.Inject

class LillyTsbMessageCoordinator @Inject constructor(
    private val resourceProvider: ResourceProvider,
    private val ioCoroutineScope: IoCoroutineScope,
    private val deviceStore: DeviceStore,
) : Coordinator<LillyTsbMessageCoordinatorArgs>() {

    /**
     * Reads from args on every access; no copy is kept in the coordinator.
     */
    private val affectedDeviceId: DeviceId
        get() = args.deviceId

    private val messageType: PenMessageType
        get() = args.messageType

    override fun onStart() {
        // Any other PenMessageType makes onStart throw IllegalArgumentException, and no message is
        // shown.
        when (messageType) {
            PenMessageType.BatteryLow -> displayBatteryLowWarning()
            PenMessageType.SyncError -> displaySyncErrorWarning()
            else -> throw IllegalArgumentException(
                "The message type $messageType is not supported for Lilly Tempo Smart Buttons."
            )
        }
    }

    private fun displayBatteryLowWarning() {
        // The message content is built with the device id and the current location before
        // navigating.
        navigator.goTo(
            MessageView,
            createBatteryLow(
                affectedDeviceId,
                resourceProvider,
                deviceStore,
                ioCoroutineScope,
                location
            )
        )
    }

    private fun displaySyncErrorWarning() {
        // Built the same way as the battery warning, differing only in the builder used.
        navigator.goTo(
            MessageView,
            createSyncErrorWarning(
                affectedDeviceId,
                resourceProvider,
                deviceStore,
                ioCoroutineScope,
                location
            )
        )
    }
}
