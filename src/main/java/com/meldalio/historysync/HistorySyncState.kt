/*
 * Pairs the sync operating state with the last sync result, which may be null.
 */
package com.meldalio.historysync

data class HistorySyncState(
    val syncOperatingState: SyncOperatingState,
    val lastResult: HistorySyncResult?
)
