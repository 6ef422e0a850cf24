/*
 * Keeps one foreground session with a permanent notification alive while the BLE service state
 * reports devices, and switches that notification between idle and importing variants. init
 * launches a collector on the user scope, and each emitted state goes through updateServiceState,
 * which starts, refreshes or stops the session. onSyncStarted and onSyncStopped track the
 * addresses being imported in syncingAddresses and start or stop the current-time service. Every
 * change to running and syncingAddresses happens while holding mutex. deInit cancels the collector
 * before stopping, so no later state can restart the session.
 */
package com.meldalio.logbook.feature.sync.device.service

import com.meldalio.foreground.AddressableNotification
import com.meldalio.foreground.AlreadyInForegroundException
import com.meldalio.foreground.ForegroundTag
import com.meldalio.foreground.NotInForegroundException
import com.meldalio.logbook.common.device.api.Device
import com.meldalio.logbook.common.device.api.trait.BluetoothTrait
import com.meldalio.logbook.common.devicestore.api.DeviceStore
import com.meldalio.logbook.common.devicestore.api.filter.DeviceTraitOperation
import com.meldalio.logbook.common.foreground.LogbookForegroundRunner
import com.meldalio.logbook.common.sync.device.api.SyncStateObserver
import com.meldalio.logbook.common.user.userscope.UserCoroutineScope
import com.meldalio.logbook.common.user.userscope.di.UserScope
import com.meldalio.logbook.feature.sync.device.internal.BleServiceState
import com.meldalio.logbook.feature.sync.device.observer.BleServiceStateUseCase
import com.meldalio.monitoring.log.Log
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlin.coroutines.cancellation.CancellationException

// Source of truth for permanent BLE sync foreground notification.
// Observes BleServiceStateUseCase and starts/stops the foreground service accordingly,
// and updates the notification when importing starts/stops.
@UserScope
class BleDevicePermanentForegroundServiceController internal constructor(
    private val bleServiceState: BleServiceStateUseCase,
    private val currentTimeServiceRunner: CurrentTimeServiceRunner,
    private val deviceStore: DeviceStore,
    private val logbookForegroundRunner: LogbookForegroundRunner,
    private val notificationFactory: BleDeviceSyncNotificationFactory,
    private val userCoroutineScope: UserCoroutineScope,
) : SyncStateObserver {
    companion object {
        private const val LOG_TAG = "BG_SYNC"
    }

    /**
     * Read in init without the mutex; non-null means a collector is already launched.
     */
    @Volatile
    private var runnerJob: Job? = null
    /**
     * Becomes true only after startForeground returns without throwing.
     */
    private var running = false
    private val mutex = Mutex()
    /**
     * MAC addresses of devices currently importing; while it is non-empty the importing
     * notification is shown instead of the idle one.
     */
    private val syncingAddresses = mutableSetOf<String>()

    object BleForegroundTag : ForegroundTag

    /**
     * A NotInForegroundException is logged and swallowed, so the stop and cleanup paths can call
     * this when no session exists.
     */
    private suspend fun releaseForegroundSession() {
        try {
            logbookForegroundRunner.stopForeground(BleForegroundTag)
        } catch (e: NotInForegroundException) {
            Log.i(LOG_TAG, e.message ?: "stop permanent foreground service threw a $e")
        }
    }

    /**
     * Takes the first value of a fresh state flow to build the initial notification. Cancellation
     * is rethrown so coroutine cancellation still propagates. The other handled failures leave
     * running false, so the next state that has devices retries the start.
     */
    private suspend fun startService() {
        Log.i(LOG_TAG, "startService running: $running")
        if (running) return

        val state = bleServiceState().first()
        val notification = toAddressableNotification(state)
        try {
            logbookForegroundRunner.startForeground(BleForegroundTag, notification)
            running = true
        } catch (e: CancellationException) {
            throw e
        } catch (e: AlreadyInForegroundException) {
            running = false
        } catch (e: IllegalStateException) {
            Log.i(LOG_TAG, e.message ?: "start permanent foreground service threw a $e")
            // Releases any partly started session before the next attempt.
            releaseForegroundSession()
            running = false
        } catch (e: SecurityException) {
            Log.i(LOG_TAG, e.message ?: "start permanent foreground service threw a $e")
            releaseForegroundSession()
            running = false
        }
    }

    /**
     * Clearing the addresses makes a later restart begin with the idle notification rather than a
     * stale importing state.
     */
    private suspend fun stopService() {
        Log.i(LOG_TAG, "stopService running: $running")
        if (!running) return

        currentTimeServiceRunner.stopTimeService()
        syncingAddresses.clear()
        releaseForegroundSession()
        running = false
    }

    /**
     * Requires a non-empty address set. The first operation keeps devices whose BluetoothTrait
     * macAddress is in syncingAddresses. The second takes it as parent with a filter that accepts
     * every Device, and its get() result is returned.
     */
    private suspend fun syncingBleDevices(): Set<Device> {
        check(syncingAddresses.isNotEmpty()) {
            "At least one syncing device is required."
        }

        val operation = DeviceTraitOperation(deviceStore, null, BluetoothTrait::class.java) { it: BluetoothTrait ->
            syncingAddresses.contains(it.macAddress)
        }
        return DeviceTraitOperation(operation.deviceStore, operation, Device::class.java) { true }.get()
    }

    /**
     * Permission is checked before Bluetooth, so a state with both flags false yields the
     * permission-denied notification.
     */
    private suspend fun toAddressableNotification(state: BleServiceState): AddressableNotification = when {
        !state.permissionGranted -> notificationFactory.permissionDeniedNotification(state.devices)
        !state.bluetoothEnabled -> notificationFactory.bluetoothDisabledNotification(state.devices)
        else -> notificationFactory.serviceReadyToImportNotification(state.devices)
    }

    /**
     * Skipped during an import, so an idle state cannot overwrite the importing notification.
     */
    private suspend fun updateIdleNotification(state: BleServiceState) {
        if (!running) return
        if (syncingAddresses.isNotEmpty()) return
        if (state.devices.isEmpty()) return

        val notification = toAddressableNotification(state)
        logbookForegroundRunner.updateNotification(BleForegroundTag, notification)
    }

    /**
     * Not running with devices starts the session; running with devices refreshes the idle
     * notification; running with none stops it; not running with none does nothing.
     */
    private suspend fun updateServiceState(state: BleServiceState) = mutex.withLock {
        val hasDevices = state.devices.isNotEmpty()
        Log.i(LOG_TAG, "updateServiceState running: $running hasDevices: $hasDevices")
        if (!running && hasDevices) {
            startService()
        } else if (running && hasDevices) {
            updateIdleNotification(state)
        } else if (running && !hasDevices) {
            stopService()
        }
    }

    private suspend fun updateSyncingNotification() {
        if (!running) return
        if (syncingAddresses.isEmpty()) return

        val notification = notificationFactory.serviceImportingNotification(
            syncingBleDevices()
        )
        logbookForegroundRunner.updateNotification(BleForegroundTag, notification)
    }

    /**
     * Cancelling and joining before taking the lock ensures no queued updateServiceState runs
     * after the stop.
     */
    internal suspend fun deInit() {
        Log.i(LOG_TAG, "deInit")
        runnerJob?.cancelAndJoin()
        runnerJob = null
        mutex.withLock {
            stopService()
        }
    }

    internal fun init() {
        Log.i(LOG_TAG, "init")
        // Repeated calls are ignored until deInit resets runnerJob to null.
        if (runnerJob != null) return
        val flow = bleServiceState()
        runnerJob = flow.onEach { state -> updateServiceState(state) }.launchIn(userCoroutineScope)
    }

    /**
     * Ignored when no session is running, when the address is already tracked, or when no stored
     * device has a BluetoothTrait with that macAddress.
     */
    override suspend fun onSyncStarted(macAddress: String) {
        mutex.withLock {
            Log.i(LOG_TAG, "onSyncStarted")
            if (!running) return@withLock
            if (syncingAddresses.contains(macAddress)) return@withLock

            val newDeviceStarted = DeviceTraitOperation(deviceStore, null, BluetoothTrait::class.java) { it: BluetoothTrait ->
                it.macAddress == macAddress
            }
                .get()
                .firstOrNull() != null
            if (!newDeviceStarted) return@withLock

            syncingAddresses.add(macAddress)
            updateSyncingNotification()
            currentTimeServiceRunner.startTimeService()
        }
    }

    /**
     * An address that is not being tracked is ignored, so a stop without a matching start changes
     * nothing.
     */
    override suspend fun onSyncStopped(macAddress: String) {
        mutex.withLock {
            Log.i(LOG_TAG, "onSyncStopped")
            if (!running) return@withLock

            val removedLastSyncingDevice = syncingAddresses.contains(macAddress)
            if (!removedLastSyncingDevice) return@withLock

            syncingAddresses.remove(macAddress)
            // Other devices are still importing, so the notification is rebuilt to list only the
            // remaining ones.
            if (syncingAddresses.isNotEmpty()) {
                updateSyncingNotification()
                return@withLock
            }

            // The last import ended, so the time service stops and the notification reverts to the
            // idle variant built from the current state.
            currentTimeServiceRunner.stopTimeService()

            val state = bleServiceState().first()
            if (state.devices.isNotEmpty()) updateIdleNotification(state)
        }
    }
}
