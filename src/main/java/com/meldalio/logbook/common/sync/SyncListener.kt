package com.meldalio.logbook.common.sync

/**
 * A listener for state changes of the sync operation
 */
fun interface SyncListener {
    /**
     * As a fun interface, a lambda can be passed wherever a SyncListener is expected.
     */
    fun onSyncStateChange(syncInfo: SyncInfo)
}
