package com.quanoto.rmf.dawn.time

/**
 * Like a TimeRange, but start may be equal to end, so the range may
 * degenerate to a single point, a "zero time range"
 */
public data class DegenerateTimeRange(
    val start: Timestamp,
    val end: Timestamp = start,
) {
    init {
        // Unlike TimeRange, start == end is allowed; start > end throws IllegalArgumentException.
        require(start <= end) { "TimeRange: start must be smaller or equal to end.\nstart: $start\nend: $end" }
    }
}
