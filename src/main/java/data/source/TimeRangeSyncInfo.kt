/*
 * Sync status and previous-data-point availability for a single time range.
 */
package data.source

import app.time.TimeRange

data class TimeRangeSyncInfo(
    val timeRange: TimeRange,
    val lastSync: ObservableMarker,
    val previousDataPointAvailability: PackedSizeHolder
)
