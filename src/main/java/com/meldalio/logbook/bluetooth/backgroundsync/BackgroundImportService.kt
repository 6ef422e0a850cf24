/*
 * Coordinates a background sync batch. trySyncDevices counts new MAC addresses and connects to
 * each stored device, and the connection-created callback (invoke) attaches an observer for each
 * attempted address. When an observer finishes, or an address has no stored device, deviceHandled
 * disconnects it and decrements the counter. At zero, dispose detaches the import and target-range
 * listeners, clears the batch state and resumes every caller suspended in awaitCompletion.
 * trySyncDevices reattaches the listeners after a dispose; with Bluetooth off it schedules a
 * dispose after 5 seconds instead.
 */
package com.meldalio.logbook.bluetooth.backgroundsync

import com.meldalio.async.coroutine.IoCoroutineScope
import com.meldalio.bluecandy.api.BluetoothAdapter
import com.meldalio.bluecandy.api.BluetoothDevice
import com.meldalio.bluecandy.api.BluetoothDeviceInfo
import com.meldalio.bluecandy.api.gatt.deviceconnection.DeviceConnectionManager
import com.meldalio.bluecandy.core.gatt.internal.access.GattConnection
import com.meldalio.bluecandy.init.BluecandyIntegration
import com.meldalio.logbook.common.devicestore.api.DeviceStore
import com.meldalio.logbook.common.devicestore.api.extension.devicesBlocking
import com.meldalio.logbook.common.devicestore.api.extension.bluetooth
import com.meldalio.logbook.common.devicestore.api.trait.BluetoothTrait
import com.meldalio.logbook.feature.glucometer.generic.integration.rpc.conditionalactions.base.ConditionalGlucometerActionExecutorUserService
import com.meldalio.logbook.conditionalactions.ui.BackgroundTargetRangeSyncListener
import com.meldalio.logbook.dataimport.BackgroundBluetoothImportListener
import com.meldalio.logbook.integration.glucosebluetoothimport.LogbookGlucoseReadingImporter
import com.meldalio.monitoring.log.Log
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicInteger
import javax.inject.Inject
import javax.inject.Provider
import javax.inject.Singleton
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

@Singleton
class BackgroundImportService @Inject constructor(
    private val coroutineScopeProvider: Provider<IoCoroutineScope>,
    private val deviceConnectionManager: DeviceConnectionManager,
    private val bluetoothAdapter: BluetoothAdapter,
    private val backgroundBluetoothImportListener: BackgroundBluetoothImportListener,
    private val backgroundTargetRangeSyncListener: BackgroundTargetRangeSyncListener,
    private val logbookGlucoseReadingImporter: LogbookGlucoseReadingImporter,
    private val deviceStore: DeviceStore,
    conditionalGlucometerActionExecutor: ConditionalGlucometerActionExecutorUserService,
    bluecandyIntegration: BluecandyIntegration,
) : (BluetoothDevice, GattConnection) -> Unit {

    /**
     * Set only by disposeOnBluetoothOff; each call replaces the previous job.
     */
    private var timeoutJob: Job? = null
    /**
     * Addresses of the current batch not yet handled; zero means no batch is active.
     */
    private val connectionsToHandle = AtomicInteger(0)
    private val continuations = CopyOnWriteArrayList<Continuation<Unit>>()
    /**
     * Addresses already taken into the batch; later trySyncDevices calls skip them until dispose
     * clears the list.
     */
    private val attemptedConnectionAddresses = CopyOnWriteArrayList<String>()
    private val initiatedConnectionObservers = mutableMapOf<String, BackgroundGattConnectionObserver>()
    /**
     * Starts true because init attaches both listeners.
     */
    private var listenersAttached = true

    init {
        bluecandyIntegration.addGattConnectionCreatedListener(this)
        backgroundBluetoothImportListener.subscribe()
        logbookGlucoseReadingImporter.addImportListener(backgroundBluetoothImportListener)

        backgroundTargetRangeSyncListener.start()
    }

    private fun attachLog(message: String) = Log.i("BIS", message)

    private fun connectTo(macAddress: String) {
        // Matches stored devices by MAC and builds the connection info from the stored model id;
        // this blocks the calling thread while trySyncDevices holds the lock.
        val device = deviceStore
            .devicesBlocking()
            .firstOrNull { it is BluetoothTrait && it.bluetooth().macAddress == macAddress }
            ?.let { BluetoothDeviceInfo(it.modelIdentifier.id, macAddress) }

        // A missing device counts as handled at once, so the counter can still reach zero.
        if (device == null) {
            attachLog("connectTo: ${macAddress.hashCode()} not found")
            deviceHandled(macAddress)
        } else {
            attachLog("connectTo: ${macAddress.hashCode()}")
            deviceConnectionManager.connect(device)
        }
    }

    @Synchronized
    private fun deviceHandled(address: String) {
        // Runs for every handled address, including one never found in the store.
        deviceConnectionManager.disconnect(address)
        initiatedConnectionObservers.remove(address)

        // Example: with a batch of 3, the third handled device takes the counter from 1 to 0 and
        // triggers dispose.
        val remaining = connectionsToHandle.decrementAndGet()
        attachLog("device handled, remaining $remaining")

        if (remaining == 0) {
            dispose()
        }
    }

    @Synchronized
    private fun dispose() {
        attachLog("dispose")
        logbookGlucoseReadingImporter.removeImportListener(backgroundBluetoothImportListener)
        backgroundTargetRangeSyncListener.stop()
        listenersAttached = false

        // Resetting lets the same addresses be synced again by a later trySyncDevices.
        attemptedConnectionAddresses.clear()
        initiatedConnectionObservers.clear()
        connectionsToHandle.set(0)

        // Resumes each caller waiting in awaitCompletion, since the batch is over.
        continuations.forEach {
            it.resume(Unit)
        }
        continuations.clear()
    }

    private fun disposeOnBluetoothOff() {
        // Replacing the pending job means repeated calls while Bluetooth is off push the dispose
        // back by another 5 seconds each.
        timeoutJob?.cancel()
        timeoutJob = coroutineScopeProvider
            .get()
            .launch {
                delay(TIMEOUT_BLUETOOTH_OFF)
                attachLog("timeout, bluetooth off")
                dispose()
            }
    }

    /**
     * Suspends until the next dispose, so a call made after one dispose waits for a later batch to
     * end.
     */
    suspend fun awaitCompletion() = suspendCoroutine<Unit> { continuation ->
        continuations += continuation
    }

    @Synchronized
    fun cancelImportObservers() {
        initiatedConnectionObservers
            .values
            .forEach {
                // Each cancelled observer is marked done, so it can no longer report through
                // deviceHandled before dispose resets the batch.
                it.cancel()
            }
        dispose()
    }

    @Synchronized
    override fun invoke(device: BluetoothDevice, gattConnection: GattConnection) {
        // Connections created while no batch is active are ignored.
        if (connectionsToHandle.get() == 0) return

        // Only addresses of the current batch get observers. A new connection for the same address
        // cancels the old observer so it cannot report the device twice.
        if (attemptedConnectionAddresses.contains(device.address)) {
            initiatedConnectionObservers[device.address]?.cancel()
            initiatedConnectionObservers[device.address] =
                BackgroundGattConnectionObserver(coroutineScopeProvider.get(), device, gattConnection) {
                    deviceHandled(it.address)
                }
        }
    }

    @Synchronized
    fun trySyncDevices(macAddresses: List<String>) {
        // Nothing is counted or recorded here, so the addresses stay eligible for a later call.
        if (!bluetoothAdapter.isEnabled) {
            disposeOnBluetoothOff()
            return
        }
        val newAddresses = macAddresses.filter { !attemptedConnectionAddresses.contains(it) }
        if (newAddresses.isNotEmpty()) {
            if (!listenersAttached) {
                logbookGlucoseReadingImporter.addImportListener(backgroundBluetoothImportListener)
                backgroundTargetRangeSyncListener.start()
                listenersAttached = true
            }
            // The counter is raised before any connect, so a missing device cannot reach zero
            // early: with 2 new addresses, the first missing one takes it from 2 to 1.
            val remaining = connectionsToHandle.addAndGet(newAddresses.size)
            attemptedConnectionAddresses.addAll(newAddresses)

            attachLog("handleMacAddresses: ${newAddresses.size}, remaining: $remaining")

            newAddresses.forEach {
                connectTo(it)
            }
        }
    }

    private companion object {
        private const val TIMEOUT_BLUETOOTH_OFF = 5_000L // in ms
    }
}
