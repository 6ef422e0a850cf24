/*
 * Pairs a time range with its own synchronization state: last success time, last synced change
 * time and change index.
 */
package com.meldalio.dawn.sync

import com.quanoto.rmf.dawn.time.TimeRange

data class InternalTimeRangeSyncInfo(
    val timeRange: TimeRange,
    val info: InternalSyncInfo
)
