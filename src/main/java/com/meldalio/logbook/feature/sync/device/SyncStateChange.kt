/*
 * Forwards each history sync state to the observer, passing only its syncOperatingState rather
 * than the whole state.
 */
package com.meldalio.logbook.feature.sync.device

import com.meldalio.historysync.HistorySyncState

private class SyncStateChange(
    private val observer: HistorySyncDeviceObserver,
) : suspend (HistorySyncState) -> Unit {
    override suspend fun invoke(state: HistorySyncState) {
        observer.onSyncStateChange(state.syncOperatingState)
    }
}
