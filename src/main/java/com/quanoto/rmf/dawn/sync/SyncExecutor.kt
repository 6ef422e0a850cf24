package com.quanoto.rmf.dawn.sync

import com.quanoto.rmf.dawn.InternalDawnApi
import com.quanoto.rmf.dawn.time.TimeRange

/**
 * Runs one sync over a time range; call it from a coroutine.
 */
@InternalDawnApi
interface SyncExecutor {
    /** Performs a sync for the given time range. */
    suspend fun performSync(timeRange: TimeRange)
}
