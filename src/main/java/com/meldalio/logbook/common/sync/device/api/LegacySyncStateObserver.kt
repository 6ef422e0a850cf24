package com.meldalio.logbook.common.sync.device.api

/**
 * Observer to listen for sync state changes outside of sync manager.
 */
interface LegacySyncStateObserver {
    /**
     * Callbacks report whether sync now runs in the foreground or background.
     */
    fun onRunningInForeground()
    fun onRunningInBackground()
}
