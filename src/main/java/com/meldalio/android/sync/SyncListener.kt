/*
 * Callback that receives SyncInfo events when sync state changes.
 */
package com.meldalio.android.sync

interface SyncListener {
    fun onSyncStateChange(syncInfo: SyncInfo)
}
