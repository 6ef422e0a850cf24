package com.quanoto.rmf.dawn.sync

import com.quanoto.rmf.dawn.time.TimeRange

/**
 * Key and internal sync status from dawn database
 */
internal data class InternalTimeRangeSyncInfo(
    val timeRange: TimeRange,
    val info: InternalSyncInfo
)
