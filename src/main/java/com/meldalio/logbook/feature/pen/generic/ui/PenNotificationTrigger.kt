/*
 * Watches the history sync state and, each time it reports no sync running, walks the pen results
 * of the last sync to post or clear per-device sync-error notifications. Each result's name is
 * resolved to a stored device through its Bluetooth MAC address. Failures post a SyncError
 * notification and successes cancel it. Both paths derive the same notification id from the device
 * and message type, so a later success removes the notification an earlier failure posted. Nothing
 * is observed until start() is called.
 */
package com.meldalio.logbook.feature.pen.generic.ui

import com.meldalio.appobservation.AppActivationObserver
import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.historysync.HistorySync
import com.meldalio.historysync.SyncOperatingState
import com.meldalio.historysync.pen.FailurePenSyncResult
import com.meldalio.historysync.pen.PenSyncResult
import com.meldalio.historysync.pen.SuccessfulPenSyncResult
import com.meldalio.logbook.common.appservice.UserServiceStart
import com.meldalio.logbook.common.device.api.DeviceId
import com.meldalio.logbook.common.device.api.trait.BluetoothTrait
import com.meldalio.logbook.common.device.bluetooth.BleDeviceNotConnectedException
import com.meldalio.logbook.common.devicestore.api.DeviceStore
import com.meldalio.logbook.common.devicestore.api.extension.device
import com.meldalio.logbook.common.devicestore.api.filter.DeviceTraitOperation
import com.meldalio.logbook.common.pen.api.PenMessageType
import com.meldalio.logbook.common.pen.api.PenMessageType.SyncError
import com.meldalio.logbook.common.pen.api.PenNotificationFactory
import com.meldalio.logbook.common.user.userscope.di.UserScope
import com.meldalio.notification.android.Notifier
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.withContext
import kotlin.math.absoluteValue

@UserScope
class PenNotificationTrigger(
    private val deviceStore: DeviceStore,
    private val dispatcherProvider: DispatcherProvider,
    private val appActivationObserver: AppActivationObserver,
    private val penNotificationFactory: PenNotificationFactory,
    private val penIntentFactory: PenIntentFactory,
    private val historySync: HistorySync,
) : UserServiceStart {

    override suspend fun start() {
        // Collection is launched into the withContext scope, so start() stays suspended on the io
        // dispatcher until that collection ends.
        withContext(dispatcherProvider.io) {
            manageSyncErrorNotification()
        }
    }

    private fun CoroutineScope.manageSyncErrorNotification() {
        // Only emissions whose operating state is NotSyncing pass the filter, so results are
        // handled after a sync has stopped, never while it is in progress.
        historySync.state
            .filter { it.syncOperatingState == SyncOperatingState.NotSyncing }
            .onEach {
                // Emissions with no last result are skipped, and a null syncResults list skips the
                // loop through the safe calls below.
                val lastResult = it.lastResult ?: return@onEach
                lastResult.syncResults?.filterIsInstance<PenSyncResult>()?.forEach { syncResult ->
                    when (syncResult) {
                        is FailurePenSyncResult -> {
                            // While foregroundChanges currently holds true, failures post nothing,
                            // and this check ends only the current result.
                            if (appActivationObserver.foregroundChanges.value) return@forEach
                            // A failure whose message equals the simple class name of
                            // BleDeviceNotConnectedException is ignored, so that failure kind
                            // never produces a notification.
                            if (syncResult.message == BleDeviceNotConnectedException::class.simpleName) return@forEach

                            // The result's name is matched against the macAddress of devices with
                            // a BluetoothTrait, and a result with no matching device is skipped
                            // silently.
                            val deviceId = getDeviceIdForMacAddress(macAddress = syncResult.name)
                            deviceId?.let { showNotificationForDevice(SyncError, deviceId = it) }
                        }
                        is SuccessfulPenSyncResult -> {
                            // Successes are handled whatever foregroundChanges holds, so a stale
                            // error notification is still cleared.
                            val deviceId = getDeviceIdForMacAddress(macAddress = syncResult.name)
                            deviceId?.let { cancelNotificationForDevice(SyncError, deviceId = it) }
                        }
                    }
                }
            }
            .launchIn(this)
    }

    fun cancelNotification(penMessageType: PenMessageType) {
        // The id comes from the message type alone, so it does not match the per-device ids used
        // by showNotificationForDevice.
        val notificationId = generateNotificationIdForDevice(penMessageType)
        Notifier.cancel(id = notificationId)
    }

    fun cancelNotificationForDevice(penMessageType: PenMessageType, deviceId: DeviceId) {
        val notificationId = generateNotificationIdForDevice(penMessageType, deviceId)
        Notifier.cancel(id = notificationId)
    }

    /**
     * The notification id is used as a key when managing notifications.
     * To allow managing various notifications simultaneously, each notification type has its own ID.
     * Additionally, each device gets its own id per notification type.
     */
    internal fun generateNotificationIdForDevice(penMessageType: PenMessageType): Int =
        penMessageType.hashCode().absoluteValue

    /**
     * The id is the absolute value of the summed hash codes, so identical inputs always give the
     * same key. For example, a device hash of 5 and a type hash of -12 sum to -7, giving id 7.
     */
    internal fun generateNotificationIdForDevice(penMessageType: PenMessageType, deviceId: DeviceId): Int =
        (deviceId.hashCode() + penMessageType.hashCode()).absoluteValue

    fun showNotificationForDevice(penMessageType: PenMessageType, deviceId: DeviceId) {
        val notificationId = generateNotificationIdForDevice(penMessageType, deviceId)

        val notificationData = penNotificationFactory.createPenMessageNotification(penMessageType)
        // Only SyncError has a notification here, and any other type throws
        // IllegalArgumentException after the notification data has already been created.
        when (penMessageType) {
            SyncError -> {
                // The pending intent carries the device id as well as the type, so the
                // notification's action can refer to that device.
                val intent = penIntentFactory.createPenMessagePendingIntent(penMessageType, deviceId)
                Notifier.notify(notificationId, notificationData, intent)
            }
            else -> throw IllegalArgumentException(
                "There is no specific notification for $penMessageType. If you want to show a generic notification, " +
                    "call showGenericNotification()."
            )
        }
    }

    /**
     * The stored id of the first Bluetooth-trait device with an equal MAC address is returned, or
     * null when none matches.
     */
    private suspend fun getDeviceIdForMacAddress(macAddress: String): DeviceId? =
        DeviceTraitOperation(
            deviceStore,
            traitClass = BluetoothTrait::class.java,
            predicate = { it.macAddress == macAddress },
        )
            .get()
            .firstOrNull()
            ?.device()
            ?.storeId
}
