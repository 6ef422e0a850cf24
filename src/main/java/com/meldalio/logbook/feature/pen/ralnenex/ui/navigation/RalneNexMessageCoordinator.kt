/*
 * Picks one message screen in onStart from the args message type and opens it as a MessageView,
 * after setting a status bar appearance on the screen's future location. Each screen comes from a
 * create* factory that takes the resource provider and callbacks, and those callbacks run the
 * matching finish method. Pen updates look up RalneNex traits in the device store by storeId, act
 * only on the first match and do nothing when none matches. They are launched on the IO coroutine
 * scope and not awaited, so location.finish() runs without waiting for them.
 */
package com.meldalio.logbook.feature.pen.ralnenex.ui.navigation

import com.meldalio.architecture.navigation.coordinator.Coordinator
import com.meldalio.architecture.navigation.internal.location.AssumableFutureLocation
import com.meldalio.architecture.navigation.location.FutureLocation
import com.meldalio.async.coroutine.IoCoroutineScope
import com.meldalio.logbook.common.device.api.DeviceId
import com.meldalio.logbook.common.device.nfc.NfcScanner
import com.meldalio.logbook.common.device.nfc.goTo
import com.meldalio.logbook.common.devicestore.api.DeviceStore
import com.meldalio.logbook.common.devicestore.api.filter.DeviceTraitOperation
import com.meldalio.logbook.common.pen.api.PenError
import com.meldalio.logbook.common.pen.api.PenMessageType
import com.meldalio.logbook.feature.pen.ralnenex.device.RalneNex
import com.meldalio.logbook.feature.pen.ralnenex.sdk.NovoSdkInteractor
import com.meldalio.logbook.feature.pen.ralnenex.ui.views.createBatteryLowWarning
import com.meldalio.logbook.feature.pen.ralnenex.ui.views.createDoseInProgressWarning
import com.meldalio.logbook.feature.pen.ralnenex.ui.views.createEndOfLifeErrorMessage
import com.meldalio.logbook.feature.pen.ralnenex.ui.views.createFirmwareTooNewWarning
import com.meldalio.logbook.feature.pen.ralnenex.ui.views.createFirmwareTooOldWarning
import com.meldalio.logbook.feature.pen.ralnenex.ui.views.createPreventIncompletePenInjection
import com.meldalio.resources.tools.ResourceProvider
import com.meldalio.ui.components.messageview.navigation.MessageView
import com.meldalio.ui.components.messageview.navigation.MessageViewArgs
import com.meldalio.ui.components.messageview.navigation.location.StatusBarAppearance
import com.meldalio.ui.components.messageview.navigation.location.setMessageViewStatusBarAppearance
import kotlinx.coroutines.launch

/**
 * Shows one RalneNex message screen chosen by args.messageType. Depending on the type, it updates
 * the stored pen's error flags or unpairs the pen when the screen is dismissed.
 */
class RalneNexMessageCoordinator(
    private val resourceProvider: ResourceProvider,
    private val ioCoroutineScope: IoCoroutineScope,
    private val deviceStore: DeviceStore,
    private val novoSdkInteractor: NovoSdkInteractor,
    private val nfcScanner: NfcScanner,
) : Coordinator<RalneNexMessageCoordinatorArgs>() {

    /**
     * Read from args on every access rather than cached, so it always reflects the current args.
     */
    private val messageType: PenMessageType
        get() = args.messageType

    override fun onStart() {
        // The three pen-specific types call requireNotNull on args.deviceId, which throws
        // IllegalArgumentException before any navigation when it is null. The firmware and
        // incomplete-entry types never read deviceId, and any other type throws.
        when (messageType) {
            PenMessageType.BatteryLow -> displayBatteryLowWarning(requireNotNull(args.deviceId))
            PenMessageType.DoseInProgress -> displayDoseInProgressWarning(requireNotNull(args.deviceId))
            PenMessageType.EndOfLife -> displayEndOfLifeErrorMessage(requireNotNull(args.deviceId))
            PenMessageType.FirmwareTooOld -> displayFirmwareTooOldWarning()
            PenMessageType.FirmwareTooNew -> displayFirmwareTooNewWarning()
            PenMessageType.PreventIncompletePenEntry -> displayPreventIncompletePenInjectionInfo()
            else -> throw IllegalArgumentException("The message type $messageType is not supported for RalneNex devices.")
        }
    }

    /**
     * The warning has a single callback, and dismissing the screen through it marks the pen's
     * batteryLow flag as HANDLED.
     */
    private fun displayBatteryLowWarning(affectedDeviceId: DeviceId) {
        val messageLocation = AssumableFutureLocation()
        // The appearance is set on the location before goToInternal receives it, the same way for
        // every screen here.
        messageLocation.setMessageViewStatusBarAppearance(StatusBarAppearance(true))
        navigator.goToInternal(
            MessageView,
            messageLocation,
            createBatteryLowWarning(resourceProvider) { finishBatteryLowWarning(affectedDeviceId) }
        )
    }

    private fun finishBatteryLowWarning(affectedDeviceId: DeviceId) {
        // Launched and not awaited, so location.finish() below can run before the pen is saved.
        ioCoroutineScope.launch {
            DeviceTraitOperation(deviceStore, traitClass = RalneNex::class.java, predicate = { it.storeId == affectedDeviceId })
                .get()
                .firstOrNull()?.also {
                    // The found trait object is changed in place and then written back with save.
                    it.batteryLow = PenError.HANDLED
                    deviceStore.save(it)
                }
        }
        location.finish()
    }

    private fun displayDoseInProgressWarning(affectedDeviceId: DeviceId) {
        val messageLocation = AssumableFutureLocation()
        messageLocation.setMessageViewStatusBarAppearance(StatusBarAppearance(true))
        navigator.goToInternal(
            MessageView,
            messageLocation,
            createDoseInProgressWarning(resourceProvider) { finishDoseInProgressWarning() }
        )

        // Unlike the battery warning, doseInProgress becomes HANDLED as soon as the screen is
        // shown, not when it is dismissed. The dismiss callback only finishes the location.
        ioCoroutineScope.launch {
            DeviceTraitOperation(deviceStore, traitClass = RalneNex::class.java, predicate = { it.storeId == affectedDeviceId })
                .get()
                .firstOrNull()?.also {
                    it.doseInProgress = PenError.HANDLED
                    deviceStore.save(it)
                }
        }
    }

    private fun finishDoseInProgressWarning() {
        location.finish()
    }

    /**
     * The factory gets two callbacks. The first unpairs the pen and the second clears its error
     * flags, and both then finish the location.
     */
    private fun displayEndOfLifeErrorMessage(affectedDeviceId: DeviceId) {
        val messageLocation = AssumableFutureLocation()
        messageLocation.setMessageViewStatusBarAppearance(StatusBarAppearance(true))
        navigator.goToInternal(
            MessageView,
            messageLocation,
            createEndOfLifeErrorMessage(
                resourceProvider,
                { finishEndOfLifeErrorMessage() },
                { finishEndOfLifeErrorMessageWithDevice(affectedDeviceId) }
            )
        )
    }

    private fun finishEndOfLifeErrorMessage() {
        ioCoroutineScope.launch {
            // This re-reads args.deviceId inside the coroutine instead of taking the id that
            // onStart passed in, so a null here would throw inside the launched coroutine rather
            // than in onStart.
            val deviceId = requireNotNull(args.deviceId)
            DeviceTraitOperation(deviceStore, traitClass = RalneNex::class.java, predicate = { it.storeId == deviceId })
                .get()
                .firstOrNull()?.also {
                    // The pen is unpaired through the SDK interactor, and neither its flags nor
                    // the store are changed on this path.
                    novoSdkInteractor.unpairRalneNex(it)
                }
        }

        location.finish()
    }

    private fun finishEndOfLifeErrorMessageWithDevice(affectedDeviceId: DeviceId) {
        ioCoroutineScope.launch {
            DeviceTraitOperation(deviceStore, traitClass = RalneNex::class.java, predicate = { it.storeId == affectedDeviceId })
                .get()
                .firstOrNull()?.also { pen ->
                    if (pen.unrecoverableError == PenError.DETECTED) {
                        // Only a flag that is DETECTED is moved to HANDLED. For example, with
                        // unrecoverableError DETECTED and endOfLife in any other state, only
                        // unrecoverableError changes.
                        pen.unrecoverableError = PenError.HANDLED
                    }
                    if (pen.endOfLife == PenError.DETECTED) {
                        pen.endOfLife = PenError.HANDLED
                    }
                    // The pen is saved whenever it is found, even if neither flag was DETECTED and
                    // nothing changed.
                    deviceStore.save(pen)
                }
        }

        location.finish()
    }

    private fun displayFirmwareTooNewWarning() {
        // This goTo comes from the NFC package and takes the nfcScanner. It builds the screen's
        // args from the FutureLocation it hands to the lambda.
        navigator.goTo(MessageView, nfcScanner, true) {
            firmwareTooNewMessageArgs(it)
        }
    }

    private fun firmwareTooNewMessageArgs(futureLocation: FutureLocation): MessageViewArgs {
        // The appearance goes on the location supplied by goTo, because this path never creates
        // its own AssumableFutureLocation.
        futureLocation.setMessageViewStatusBarAppearance(StatusBarAppearance(true))

        return createFirmwareTooNewWarning(resourceProvider) { finishFirmwareTooNewWarning() }
    }

    private fun finishFirmwareTooNewWarning() {
        location.finish()
    }

    /**
     * This follows the firmware-too-new path exactly, differing only in the factory it calls.
     */
    private fun displayFirmwareTooOldWarning() {
        navigator.goTo(MessageView, nfcScanner, true) {
            firmwareTooOldMessageArgs(it)
        }
    }

    private fun firmwareTooOldMessageArgs(futureLocation: FutureLocation): MessageViewArgs {
        futureLocation.setMessageViewStatusBarAppearance(StatusBarAppearance(true))

        return createFirmwareTooOldWarning(resourceProvider) { finishFirmwareTooOldWarning() }
    }

    private fun finishFirmwareTooOldWarning() {
        location.finish()
    }

    /**
     * No callback or device store update is defined for this screen, and what happens to the
     * location afterwards is left to the factory.
     */
    private fun displayPreventIncompletePenInjectionInfo() {
        val messageLocation = AssumableFutureLocation()
        messageLocation.setMessageViewStatusBarAppearance(StatusBarAppearance(true))
        // The coordinator's own location is handed over, not the message view's.
        navigator.goToInternal(
            MessageView,
            messageLocation,
            createPreventIncompletePenInjection(resourceProvider, location)
        )
    }
}
