/*
 * Shows one of three full-screen messages for a virtual Ricky pen cap, choosing it from the
 * message type in the navigation args. onStart picks the message, and each display method opens
 * the shared MessageView destination on a new location with the same status bar setting. For the
 * battery and sync warnings, the exit action launches a coroutine on the IO scope. That coroutine
 * marks the matching cap's flag as HANDLED and saves it to the device store. The coordinator's
 * location is finished straight away, without waiting for that coroutine.
 */
package com.meldalio.logbook.feature.pen.virtual.ui.navigation

import com.meldalio.architecture.navigation.coordinator.Coordinator
import com.meldalio.architecture.navigation.internal.location.AssumableFutureLocation
import com.meldalio.async.coroutine.IoCoroutineScope
import com.meldalio.logbook.common.device.api.DeviceId
import com.meldalio.logbook.common.devicestore.api.DeviceStore
import com.meldalio.logbook.common.devicestore.api.filter.DeviceTraitOperation
import com.meldalio.logbook.common.pen.api.PenError
import com.meldalio.logbook.common.pen.api.PenMessageType
import com.meldalio.logbook.feature.pen.virtual.device.VirtualRickyPenCap
import com.meldalio.logbook.feature.pen.virtual.ui.views.createBatteryLowWarning
import com.meldalio.logbook.feature.pen.virtual.ui.views.createPreventIncompletePenInjection
import com.meldalio.logbook.feature.pen.virtual.ui.views.createSyncErrorWarning
import com.meldalio.resources.tools.ResourceProvider
import com.meldalio.ui.components.messageview.navigation.MessageView
import com.meldalio.ui.components.messageview.navigation.location.StatusBarAppearance
import com.meldalio.ui.components.messageview.navigation.location.setMessageViewStatusBarAppearance
import kotlinx.coroutines.launch

class VirtualRickyPenCapMessageCoordinator(
    private val resourceProvider: ResourceProvider,
    private val ioCoroutineScope: IoCoroutineScope,
    private val deviceStore: DeviceStore,
) : Coordinator<VirtualRickyPenCapMessageCoordinatorArgs>() {

    /**
     * Runs when the coordinator starts and sends each supported message type to its display
     * method.
     */
    override fun onStart() {
        when (messageType) {
            // Battery and sync warnings need a device id; a null id makes requireNotNull throw
            // IllegalArgumentException before anything is shown.
            PenMessageType.BatteryLow -> displayBatteryLowWarning(requireNotNull(args.deviceId))
            PenMessageType.SyncError -> displaySyncErrorWarning(requireNotNull(args.deviceId))
            // This message does not need a device id, so a null id is accepted here.
            PenMessageType.PreventIncompletePenEntry -> displayPreventIncompletePenInjectionInfo()
            else -> throw IllegalArgumentException("The message type $messageType is not supported for Virtual Ricky Pen Cap.")
        }
    }

    /**
     * The id is passed into the exit action, so the same cap is looked up again when the user
     * leaves the message.
     */
    private fun displayBatteryLowWarning(affectedDeviceId: DeviceId) {
        val messageViewLocation = AssumableFutureLocation()
        messageViewLocation.setMessageViewStatusBarAppearance(StatusBarAppearance(true))
        navigator.goToInternal(
            MessageView,
            messageViewLocation,
            createBatteryLowWarning(
                resourceProvider = resourceProvider,
                exitAction = {
                    ioCoroutineScope.launch {
                        // Mark the battery warning of the affected cap as handled
                        val cap = DeviceTraitOperation(
                            deviceStore,
                            traitClass = VirtualRickyPenCap::class.java,
                            predicate = { it.storeId == affectedDeviceId },
                        ).get().firstOrNull()
                        // If no stored cap has this store id, nothing is saved; if several match,
                        // only the first is updated.
                        if (cap != null) {
                            // The battery flag changes only after the user dismisses the warning,
                            // not when it is shown.
                            cap.batteryLow = PenError.HANDLED
                            deviceStore.save(cap)
                        }
                    }
                    location.finish()
                },
            ),
        )
    }

    /**
     * Works the same way as the battery warning but updates syncError instead of batteryLow.
     */
    private fun displaySyncErrorWarning(affectedDeviceId: DeviceId) {
        val messageViewLocation = AssumableFutureLocation()
        messageViewLocation.setMessageViewStatusBarAppearance(StatusBarAppearance(true))
        navigator.goToInternal(
            MessageView,
            messageViewLocation,
            createSyncErrorWarning(
                resourceProvider = resourceProvider,
                exitAction = {
                    ioCoroutineScope.launch {
                        // Mark the sync error of the affected cap as handled
                        val cap = DeviceTraitOperation(
                            deviceStore,
                            traitClass = VirtualRickyPenCap::class.java,
                            predicate = { it.storeId == affectedDeviceId },
                        ).get().firstOrNull()
                        if (cap != null) {
                            cap.syncError = PenError.HANDLED
                            deviceStore.save(cap)
                        }
                    }
                    location.finish()
                },
            ),
        )
    }

    /**
     * Passes the factory this coordinator's location instead of an exit action, and changes
     * nothing in the device store.
     */
    private fun displayPreventIncompletePenInjectionInfo() {
        val messageViewLocation = AssumableFutureLocation()
        messageViewLocation.setMessageViewStatusBarAppearance(StatusBarAppearance(true))
        navigator.goToInternal(
            MessageView,
            messageViewLocation,
            createPreventIncompletePenInjection(resourceProvider, location),
        )
    }

    /**
     * Reads args each time it is accessed, so it always matches the current navigation args.
     */
    private val messageType: PenMessageType
        get() = args.messageType
}
