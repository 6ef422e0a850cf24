package com.quanoto.rmf.dawn.time

import kotlinx.serialization.Serializable

/**
 * A TimeRange represents a half-open Range, i.e while start is included in the Range, the end isn't!
 *
 */
@Serializable
public data class TimeRange(
    val start: Timestamp,
    val end: Timestamp,
) {
    /**
     * Empty ranges are rejected: start == end throws, so every TimeRange covers at least one
     * instant.
     */
    init {
        require(start < end) { "TimeRange: start must be smaller than end.\nstart: $start\nend: $end" }
    }

    public companion object {
        /**
         * Timestamp.MAX itself is not included, as end is exclusive.
         */
        public fun after(start: Timestamp): TimeRange = TimeRange(start, Timestamp.MAX)

        public fun before(end: Timestamp): TimeRange = TimeRange(Timestamp.MIN, end)

        public val MIN_TO_MAX: TimeRange
            get() = TimeRange(Timestamp.MIN, Timestamp.MAX)
    }
}
