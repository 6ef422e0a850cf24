/*
 * Passes just the syncOperatingState of each history-sync state to onSyncStateChange.
 */
package com.meldalio.logbook.feature.sync.device.observer

import com.meldalio.historysync.HistorySyncState

internal suspend fun HistorySyncDeviceObserver.handleSyncState(
    state: HistorySyncState,
) {
    onSyncStateChange(state.syncOperatingState)
}
