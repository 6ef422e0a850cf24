/*
 * Turns each device's GATT connection state stream into sync-started and sync-stopped
 * notifications keyed by device address. Every invocation cancels any earlier collection for that
 * address before launching a new one, so at most one live collector per address is tracked.
 */
package com.meldalio.logbook.feature.sync.device.observer

import com.meldalio.async.coroutine.IoCoroutineScope
import com.meldalio.bluecandy.api.BluetoothDevice
import com.meldalio.bluecandy.core.gatt.internal.access.GattConnection
import com.meldalio.logbook.common.sync.device.api.SyncStateObserver
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class BluecandyGattConnectionObserver(
    private val syncStateObserver: SyncStateObserver,
    private val coroutineScope: IoCoroutineScope,
) : (BluetoothDevice, GattConnection) -> Unit {

    /**
     * Holds the latest collection job per device address; entries are overwritten but never
     * removed.
     */
    private val jobs = mutableMapOf<String, Job>()

    private suspend fun onConnected(device: BluetoothDevice) {
        syncStateObserver.onSyncStarted(device.address)
    }

    private suspend fun onDisconnected(device: BluetoothDevice) {
        syncStateObserver.onSyncStopped(device.address)
    }

    override operator fun invoke(device: BluetoothDevice, gattConnection: GattConnection) {
        // Only one state observation per device address at a time
        jobs[device.address]?.cancel()
        // Adding a parentless SupervisorJob detaches this collection from the injected scope's
        // Job, so a failure here doesn't cancel that scope's other work.
        jobs[device.address] = CoroutineScope(coroutineScope.coroutineContext + SupervisorJob()).launch {
            // States other than Connected and Disconnected are ignored.
            gattConnection.state.collect { state ->
                when (state) {
                    GattConnection.State.Connected -> onConnected(device)
                    GattConnection.State.Disconnected -> onDisconnected(device)
                    else -> {}
                }
            }
        }
    }
}
