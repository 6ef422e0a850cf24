/*
 * Records, for one time range, its last sync and previous data point availability.
 */
package com.meldalio.dawn

import com.quanoto.rmf.dawn.time.TimeRange

public data class TimeRangeSyncInfo(
    val timeRange: TimeRange,
    val lastSync: LastSyncInfo,
    @InternalDawnApi
    val previousDataPointAvailability: PreviousDataPointAvailability,
)
