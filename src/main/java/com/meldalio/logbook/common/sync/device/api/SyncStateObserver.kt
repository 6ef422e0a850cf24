package com.meldalio.logbook.common.sync.device.api

/**
 * Observer for starting and stopping a history sync.
 */
interface SyncStateObserver {

    /**
     * Called on history sync started
     */
    suspend fun onSyncStarted(syncId: String)

    /**
     * Called on history sync stopped
     */
    suspend fun onSyncStopped(syncId: String)
}
