/*
 * Shows pen-related messages while the app is in the foreground, driven by pen state in the device
 * store and by unexpected NFC scan results. Each foreground transition starts one watcher per pen
 * error condition and one for NFC results, all inside one scope. Each error watcher keeps its own
 * set of pens currently flagged and emits pen ids whenever the pen list changes. For each emitted
 * id it cancels that pen's notification and opens the pen UI on the UI dispatcher.
 */
package com.meldalio.logbook.feature.pen.generic.ui

import com.meldalio.appobservation.AppActivationObserver
import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.logbook.common.appservice.UserServiceStart
import com.meldalio.logbook.common.crossmodulenavigation.MainNavigator
import com.meldalio.logbook.common.device.api.DeviceId
import com.meldalio.logbook.common.device.nfc.NfcDispatcher
import com.meldalio.logbook.common.device.nfc.UnexpectedNfcScanResult
import com.meldalio.logbook.common.devicestore.api.DeviceStore
import com.meldalio.logbook.common.pen.api.PenError
import com.meldalio.logbook.common.pen.api.PenMessageType
import com.meldalio.logbook.common.pen.api.devicestore.PenDevice
import com.meldalio.logbook.common.user.userscope.di.UserScope
import com.meldalio.logbook.ui.component.logentrylist.navigation.MessageNavigator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.withContext
import kotlin.coroutines.coroutineContext

/*
 * Monitors and triggers messages related to different kinds of responses associated with a pen device.
 *
 * It listens for specific error types from both the pen device and app state changes,
 * and derives specific results - like errors - from them in order to trigger
 * certain actions, such as displaying pen device relevant messages.
 */
@UserScope
class PenMessageTrigger(
    private val appActivationObserver: AppActivationObserver,
    private val deviceStore: DeviceStore,
    private val dispatcherProvider: DispatcherProvider,
    private val mainNavigator: MainNavigator,
    private val penNotificationTrigger: PenNotificationTrigger,
    private val nfcDispatcher: NfcDispatcher,
    private val messageNavigator: MessageNavigator,
) : UserServiceStart {

    /**
     * Emits each pen whose error is active now, plus each pen flagged in the previous snapshot.
     * For example, if A was flagged before and now only B is, B and A are emitted and the set
     * becomes {B}. A pen with an active error is emitted again on every distinct change to the pen
     * list, not only when it first appears.
     */
    private fun CoroutineScope.detectAndTriggerMessage(penMessageType: PenMessageType, condition: (PenDevice) -> Boolean) {
        flow<DeviceId> {
            // This set is local to the flow builder, so every new collection, which happens on
            // each foreground transition, starts empty and re-emits pens whose errors are still
            // active.
            var pensCurrentlyShowingError = emptySet<DeviceId>()
            deviceStore.devicesFlow
                .map { devices -> devices.filterIsInstance<PenDevice>() }
                .distinctUntilChanged()
                .map { it.toSet() }
                .collect { penDevices ->
                    // Dismiss active errors when devices are deactivated.
                    val currentlyActiveErrors = penDevices
                        .filter { it.enabled && condition(it) }
                        .map { it.storeId }

                    // Emit pens with currently or previously active errors so they can be cleared in case of state change
                    currentlyActiveErrors.union(pensCurrentlyShowingError).forEach { emit(it) }
                    pensCurrentlyShowingError = currentlyActiveErrors.toSet()
                }
        }
            .onEach {
                // The notification for this message type and pen is cancelled before the pen UI
                // opens, so both never show at once.
                withContext(dispatcherProvider.ui) {
                    penNotificationTrigger.cancelNotificationForDevice(penMessageType, it)
                    mainNavigator.goToPenUi(penMessageType, it)
                }
            }
            .launchIn(this)
    }

    /**
     * Only the three pen cases carry a device model; the unsupported-device case passes null, and
     * the date/time case uses a different navigator.
     */
    private fun handleScanningResult(scanResult: UnexpectedNfcScanResult) {
        when (scanResult) {
            is UnexpectedNfcScanResult.FirmwareTooOld -> {
                mainNavigator.goToPenUi(PenMessageType.FirmwareTooOld, scanResult.deviceModel)
            }
            is UnexpectedNfcScanResult.FirmwareTooNew -> {
                mainNavigator.goToPenUi(PenMessageType.FirmwareTooNew, scanResult.deviceModel)
            }
            is UnexpectedNfcScanResult.UnpairedPen -> {
                mainNavigator.goToPenUi(PenMessageType.UnpairedPen, scanResult.deviceModel)
            }
            UnexpectedNfcScanResult.UnsupportedNfcDevice -> {
                mainNavigator.goToPenUi(PenMessageType.UnsupportedNfcDevice, deviceModel = null)
            }
            UnexpectedNfcScanResult.AutomaticDateAndTimeDisabled -> {
                messageNavigator.navigateToManualTimeWarning()
            }
        }
    }

    /**
     * collectLatest cancels the previous block whenever the foreground state changes, which stops
     * all watchers started for the earlier foreground period.
     */
    override suspend fun start() = appActivationObserver.foregroundChanges.collectLatest { isInForeground ->
        if (!isInForeground) {
            // Nothing is restarted in the background; the cancelled watchers stay stopped until
            // the next true value.
            return@collectLatest
        }

        // Using the current Job as the SupervisorJob's parent ties the watchers to this
        // collectLatest block. withContext then suspends until they end, which only happens on
        // cancellation.
        withContext(dispatcherProvider.io + SupervisorJob(coroutineContext[Job])) { // This scope is bound to the lifetime of the user
            detectAndTriggerMessage(PenMessageType.BatteryLow) { it.batteryLow == PenError.DETECTED }
            detectAndTriggerMessage(PenMessageType.DoseInProgress) { it.doseInProgress == PenError.DETECTED }
            detectAndTriggerMessage(PenMessageType.DoseMemoryError) { it.doseMemoryError == PenError.DETECTED }
            // Either flag raises the same EndOfLife message.
            detectAndTriggerMessage(PenMessageType.EndOfLife) {
                it.endOfLife == PenError.DETECTED || it.unrecoverableError == PenError.DETECTED
            }
            // NFC results are not tied to a specific pen's state, so they are handled one by one
            // as they arrive, without tracking.
            nfcDispatcher.unexpectedNfcScanResults
                .onEach { scanResult -> withContext(dispatcherProvider.ui) { handleScanningResult(scanResult) } }
                .launchIn(this)
        }
    }
}
