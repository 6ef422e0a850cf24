package com.meldalio.historysync

import ky.e2_2

interface HistorySync {
    val state: e2_2<HistorySyncState>

    suspend fun syncAll(): HistorySyncResult

    /**
     * Nullable, unlike syncAll, so callers must handle the case with no result.
     */
    suspend fun getMostRecentHistorySyncResult(): HistorySyncResult?
}
