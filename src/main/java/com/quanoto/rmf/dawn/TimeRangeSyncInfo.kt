package com.quanoto.rmf.dawn

import com.quanoto.rmf.dawn.time.TimeRange

/**
 * Sync state for one queried range. previousDataPointAvailability is marked as internal API.
 */
public data class TimeRangeSyncInfo(

    /**
     * The [TimeRange] that was actually queried.
     */
    val timeRange: TimeRange,

    /**
     * Information about the last synchronization(s) of this [timeRange].
     */
    val lastSync: LastSyncInfo,

    @InternalDawnApi
    val previousDataPointAvailability: PreviousDataPointAvailability

)
