/*
 * Exposes sync state as a StateFlow, runs a full sync returning its result, and fetches the latest
 * result, which may be null.
 */
package com.meldalio.historysync

import kotlinx.coroutines.flow.StateFlow

interface HistorySync {
    val state: StateFlow<HistorySyncState>

    suspend fun syncAll(): HistorySyncResult

    suspend fun getMostRecentHistorySyncResult(): HistorySyncResult?
}
