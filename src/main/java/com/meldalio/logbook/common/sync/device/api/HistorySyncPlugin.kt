package com.meldalio.logbook.common.sync.device.api

import com.meldalio.historysync.SyncOperatingState
import com.meldalio.logbook.common.device.api.Device

/**
 * Plugin for the history sync of devices.
 */
interface HistorySyncPlugin {

    /**
     * Registers the given [Device] with this plugin.
     */
    suspend fun register(device: Device)

    /**
     * Unregisters the given [Device] from this plugin.
     */
    suspend fun unregister(device: Device)

    /**
     * Called when the sync state changes.
     */
    suspend fun onSyncStateChanged(syncState: SyncOperatingState)
}
